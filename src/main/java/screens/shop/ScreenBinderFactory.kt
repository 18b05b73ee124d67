/*
 * A list item that inflates its layout into a LinearRootBinding. When asked for a holder, it
 * builds an OrderDetailsRoute and nests inside it the holder that box creates in the binding's box
 * container. Releasing the item releases box.
 */
package screens.shop

import com.misavo.android.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.Box
import app.pager.HostActivity
import app.account.OrderDetailsRoute
import app.ui.binding.LinearRootBinding

class ScreenBinderFactory(
    private val box: Box
) : BaseItem<LinearRootBinding>(), ContainerItem {

    override val layoutId: Int get() {
        return R.layout.screen_interlocutor_item
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, z: Boolean): LinearRootBinding {
        // Inflated unattached and added to group only when z is set, so group must be non-null in
        // that case or the !! throws.
        val inflate = layoutInflater.inflate(R.layout.screen_interlocutor_item, group, false)
        if (z) group!!.addView(inflate)
        val binding = LinearRootBinding.bind(inflate)
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindView(view: View) = LinearRootBinding.bind(view)

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: LinearRootBinding
    ): BindingHolder<*> {
        val w = OrderDetailsRoute(
            this,
            activity,
            fragment,
            binding
        )
        val screen = box.create(activity, fragment, binding.box)
        // The box's holder is attached as a child of the route rather than returned, so callers
        // only receive the route.
        w.children.add(screen)
        return w
    }

    override fun release() {
        box.release()
    }
}

/** The child holders of a holder (BindingHolder.children()) under the name this file reads them by. */
private val BindingHolder<*>.children: MutableList<BindingHolder<*>> get() = children()
