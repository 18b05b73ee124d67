/*
 * Screen for the returns list with pull-to-refresh. It inflates the refresh_list layout, attaches
 * the bottom sheet, list, loader and returns button as children of its presenter, and keeps two
 * visibility flags in LiveDataDelegates. The ActionView calls set those flags or the button's
 * enabled state, and observers registered in createHolder push each flag change to the view.
 */
package app.returns2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dispatch2.ActionHandler
import app.forms.choice.ButtonProxy
import app.livedata2.LiveDataDelegate
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.ObserverDispatcher
import app.pager.RecyclerScreen
import app.pager.VisibleScreen
import app.ui.BottomSheet
import app.ui.binding.RefreshListBinding
import com.misavo.android.BaseActivity
import com.misavo.android.R
import com.misavo.screens.account.returns.ReturnsScreenViewModel
import ui.savedstate.ActionRunner

class ReturnsSection(
    override val visibilityListener: ReturnsScreenViewModel,
    private val bottomSheet: BottomSheet,
    private val list: RecyclerScreen,
    private val loader: VisibleScreen,
    private val returnsButton: ButtonProxy,
    private val onPullToRefresh: ActionRunner,
) : BaseScreen3<RefreshListBinding>(), ActionView {
    // Kept as fields so the presenter can observe them.
    private val boxBtnReturnsVisibleState = LiveDataDelegate(initialValue = false)

    private val noItemBoxVisibleState = LiveDataDelegate(initialValue = false)

    private var boxBtnReturnsVisible by boxBtnReturnsVisibleState

    private var noItemBoxVisible by noItemBoxVisibleState

    override val layoutId get() = R.layout.refresh_list

    override fun createBinding(inflater: LayoutInflater) = inflateBinding(inflater, null, false)

    override fun inflateBinding(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): RefreshListBinding {
        val view = inflater.inflate(R.layout.refresh_list, root, false)
        if (attachToRoot) {
            root!!.addView(view)
        }
        return RefreshListBinding.bind(view).also { it.root.tag = hashCode() }
    }

    override fun bindView(view: View) = RefreshListBinding.bind(view)

    /**
     * Only the list child is unbound here; this method makes no unbind call on the other children.
     */
    override fun unbind() {
        list.unbind()
    }

    override val activityClass get() = BaseActivity::class.java


    override fun createHolder(
        activity: HostActivity,
        fragmentManager: Fragment?,
        binding: RefreshListBinding,
    ) = ListScreenPresenter(this, activity, fragmentManager, binding).apply {
        // Each attached child is added to the presenter's children; the loader binds to the
        // toolbar include, and the list binds to the list view of the binding.
        children.add(bottomSheet.attach(activity, fragmentManager, Unit))
        children.add(list.attach(activity, fragmentManager, binding.list))
        children.add(loader.attach(activity, fragmentManager, binding.toolbarInclude.root))
        children.add(returnsButton.attach(activity, fragmentManager, binding.returnsButton))
        // A pull-to-refresh gesture goes through EventMetadataLoader, which receives this
        // presenter and the onPullToRefresh runner.
        binding.swipeRefresh.setOnRefreshListener(EventMetadataLoader(this, onPullToRefresh))

        // Observers are registered after the children are attached; the kind 23 and kind 17
        // handlers receive changes to the returns-button box flag and the empty box flag.
        observe(boxBtnReturnsVisibleState, ObserverDispatcher(23, this))
        observe(noItemBoxVisibleState, ActionHandler(17, this))
    }

    override fun setActionVisible(value: Boolean) {
        boxBtnReturnsVisible = value
    }

    /**
     * Enabled state goes to the returns button.
     */
    override fun setActionEnabled(value: Boolean) {
        returnsButton.setEnabled(value)
    }

    /**
     * Reads back the empty flag that setEmpty last set, which starts as false.
     */
    override fun isEmpty(): Boolean = noItemBoxVisible

    override fun setEmpty(empty: Boolean) {
        noItemBoxVisible = empty
    }
}
