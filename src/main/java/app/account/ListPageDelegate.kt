/*
 * Lays out a list page around a list screen and an empty-state screen that are passed in.
 * createHolder nests their holders in the layout's list and emptyState slots, and requestRefresh
 * goes straight to both. Reload, suspend and store-listing requests instead become emissions on
 * three signals. Each created holder observes these signals and passes them to its own dispatcher.
 */
package app.account

import com.misavo.android.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dispatch2.ActionHandler
import app.livedata2.LifecycleStateFlow
import app.pager.ActionDispatcher
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.RecyclerScreen
import app.pager.VisibleScreen
import app.ui.binding.ConstraintListEmptyBinding
import callbacks.DispatchLambda
import com.misavo.android.BaseActivity

class ListPageDelegate(
    override val visibilityListener: MyWishlistScreenModel,
    private val list: RecyclerScreen,
    private val loader: VisibleScreen,
) : BaseScreen3<ConstraintListEmptyBinding>(), AccountScreenActions {

    /**
     * None of the signals carries data; only the emission matters. Each maps to one observer set
     * up in createHolder.
     */
    private val reloadSignal = LifecycleStateFlow<Unit>(false)
    private val dismissSignal = LifecycleStateFlow<Unit>(false)
    private val refreshSignal = LifecycleStateFlow<Unit>(false)

    override val layoutId = R.layout.constraint_list_empty

    override val activityClass get() = BaseActivity::class.java

    override fun requestRefresh() {
        list.requestRefresh()
        loader.requestRefresh()
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: ConstraintListEmptyBinding): ContactHolder {
        return ContactHolder(this, activity, fragment, binding).apply {
            // The list's holder binds to binding.list and the loader's holder binds to the
            // empty-state root. Both are kept in nestedHolders of the holder made here.
            nestedHolders.add(list.createNestedHolder(activity, fragment, binding.list))
            nestedHolders.add(loader.createNestedHolder(activity, fragment, binding.emptyState.root))

            // reloadSignal goes to an ActionHandler of kind 9. The other two signals go to kind-10
            // dispatchers of two different types, so each reaches a different handler.
            observe(reloadSignal, ActionHandler(9, this))
            observe(dismissSignal, ActionDispatcher(10, this))
            observe(refreshSignal, DispatchLambda(10, this))
        }
    }

    override fun bindView(view: View): ConstraintListEmptyBinding { return ConstraintListEmptyBinding.bind(view) }

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): ConstraintListEmptyBinding {
        // The view is inflated unattached and added to group only when attach is true. If attach
        // is true and group is null, the !! throws.
        val view = layoutInflater.inflate(R.layout.constraint_list_empty, group, false)
        if (attach) {
            group!!.addView(view)
        }
        val binding = ConstraintListEmptyBinding.bind(view)
        // Tag the root with this screen's identity
        binding.root.tag = hashCode()
        return binding
    }

    /**
     * Suspending the page only emits dismissSignal. The holder's dispatcher decides what happens
     * from there.
     */
    override fun onSuspend() = dismissSignal.emit(Unit)

    // Not the view's resume (that now runs each time the page shows): the request its holder turns into the store
    // page (ContactHolder.openStoreListing, through DispatchLambda kind 10).
    fun openStoreListing() = refreshSignal.emit(Unit)

    override fun reload() { reloadSignal.emit(Unit) }
}
