/*
 * Panel screen over the recycler_panel layout that hosts a RecyclerScreen list and a loader
 * screen, and serves as wish-list and product view for a CustomizeProductVM. refresh goes straight
 * to the list, while refreshWishList only emits on refreshSignal. The holder built in createHolder
 * observes that signal and runs DispatchLambda 26 with itself.
 */
package screens.shop

import com.misavo.android.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.livedata2.LifecycleStateFlow
import callbacks.DispatchLambda
import app.pager.BaseScreen3
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.PausableHost
import app.pager.RecyclerScreen
import app.pager.VisibleScreen
import app.ui.binding.RecyclerPanelBinding
import app.ui.binding.ViewBinding
import com.misavo.android.BaseActivity

class ListPopinVc(override val visibilityListener: CustomizeProductVM, private val list: RecyclerScreen, private val loader: VisibleScreen): BaseScreen3<Any>(), WishListView, ProductView {

    /**
     * Carries no data; each Unit emitted is only an event for the holder's observer.
     */
    private val refreshSignal = LifecycleStateFlow<Unit>(false)

    override val layoutId = R.layout.recycler_panel

    override val activityClass: Class<*>
        get() = BaseActivity::class.java

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding1: Any): BindingHolder<*> {
        // The cast selects the typed overload below; a binding of another type throws
        // ClassCastException.
        return this.createHolder(activity, fragment, binding1 as RecyclerPanelBinding)
    }

    fun createHolder(activity: HostActivity, fragment: Fragment?, binding: RecyclerPanelBinding): ListPopinHolder {
        val holder = ListPopinHolder(this, activity, fragment, binding)

        val b = list.attach(activity, fragment, binding.list)
        holder.children().add(b)

        // The loader attaches to the root of the panel's content binding, not to the list view,
        // and becomes a child of the same holder.
        val loaderHolder = loader.attach(activity, fragment, binding.contentBinding.root)
        holder.children().add(loaderHolder)

        val runner = DispatchLambda(26, holder)
        holder.observeEvent(this.refreshSignal, runner)

        return holder
    }

    override fun bindView(view: View): Any {
        return RecyclerPanelBinding.bind(view)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): Any {
        val view = layoutInflater.inflate(layoutId, container, false)
        if (attachToRoot) {container?.addView(view)}
        val binding = RecyclerPanelBinding.bind(view)
        binding.root.setTag(this.hashCode())
        return binding
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return inflateBinding(inflater, null, false) as ViewBinding
    }

    override fun refresh() {
        this.list.requestRefresh()
    }


    /**
     * Leaves the list untouched; the work happens in the observer wired up in createHolder.
     */
    override fun refreshWishList() {
        this.refreshSignal.emit(Unit)
    }
}
