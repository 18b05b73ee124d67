/*
 * Item delegate that shows one button and binds a ButtonProxy to it. createHolder builds a
 * WishlistEntryRequest holder for the row, then lets the proxy attach its own holder to the button
 * view and records that child in the row holder's children list. Both bindView and inflateBinding
 * wrap a single view that serves as both the button and the root.
 */
package app.contact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import app.account.WishlistEntryRequest
import app.forms.choice.ButtonProxy
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.DualButtonBinding

class ButtonItemDelegate(model: ButtonProxy) : BaseItem<DualButtonBinding>(), ButtonDelegate {
    override val layoutId: Int = 2131558879

    val model: ButtonProxy = model

    /**
     * The root itself must be an AppCompatButton, because the same view is passed for both fields;
     * any other view type throws ClassCastException.
     */
    override fun bindView(view: View): DualButtonBinding {
        return DualButtonBinding(
            view as AppCompatButton,
            view
        )
    }

    override fun createHolder(
        activity: HostActivity,
        fragmentManager: Fragment?,
        binding: DualButtonBinding
    ): WishlistEntryRequest {
        val holder: WishlistEntryRequest =
            WishlistEntryRequest(
                this,
                activity,
                fragmentManager,
                binding
            )
        val button: AppCompatButton = binding.button
        // The proxy builds its own holder for the button, and that holder is stored in the row
        // holder's children rather than returned directly.
        val findBindingHolder: BindingHolder<Button> =
            model.attachView(activity, fragmentManager, button)
        holder.children.add(findBindingHolder)
        return holder
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): DualButtonBinding {
        // The view is always inflated unattached and is added by hand when attachToRoot is true,
        // so parent must then be non-null or the !! throws.
        val view: View = layoutInflater.inflate(2131558879, parent, false)
        if (attachToRoot) {
            parent!!.addView(view)
        }
        val dualButtonBinding: DualButtonBinding = DualButtonBinding(
            view as AppCompatButton,
            view
        )
        dualButtonBinding.root.setTag(this.hashCode())
        return dualButtonBinding
    }
}
