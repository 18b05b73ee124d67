/*
 * Renders the basket's recycler section. A RecyclerListBinding is inflated or bound, and a
 * BasketListRenderer is built around it, holding the recycler that the wrapped RecyclerScreen
 * attaches. The renderer observes two sources. Writes to visible go through a LiveData delegate,
 * and refresh emits a signal for the renderer to handle.
 */
package app.basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.BasketListRenderer
import app.livedata2.LifecycleStateFlow
import app.livedata2.LiveDataDelegate
import app.optin.OptinActionHandler
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.RecyclerScreen
import screens.shop.DispatchCallback
import app.ui.binding.RecyclerListBinding
import com.misavo.android.R

class BasketListItem(
        private val list: RecyclerScreen) : BaseItem<Any>(), BasketState {
    private val visibleState = LiveDataDelegate(false)
    /**
     * Setting visible updates visibleState, which the renderer observes once createHolder has run.
     */
    override var visible by visibleState

    private val hiddenSignal = LifecycleStateFlow<Unit>(false)

    override val layoutId: Int = R.layout.basket

    override fun createHolder(
            activity: HostActivity,
            fragment: Fragment?,
            binding: Any
    ): BindingHolder<*> {
        val renderer = BasketListRenderer(this, activity, fragment, binding as RecyclerListBinding)

        val root = list.attachRecycler(activity, fragment, binding.list)
        // The attached recycler root is added to the renderer's children.
        renderer.children() += root

        // The visibility observer and the signal observer are both registered on every new holder.
        renderer.observe(visibleState, DispatchCallback(15, renderer))
        renderer.observeSignal(hiddenSignal, OptinActionHandler(13, renderer))

        return renderer
    }

    override fun inflateBinding(
            layoutInflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
    ): Any {

        // The view is inflated without attaching so it can be bound first. It is added by hand
        // only when attachToParent is true, and container must then be non-null.
        val view = layoutInflater.inflate(layoutId, container, false)
        if (attachToParent) {
            container!!.addView(view)
        }
        val binding = RecyclerListBinding.bind(view)
        // The root view is tagged with this item's hashCode.
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindView(view: View): Any = RecyclerListBinding.bind(view)

    override fun refresh() {
        // Emits on hiddenSignal, which the OptinActionHandler registered in createHolder receives.
        hiddenSignal.emit(Unit)
    }
}
