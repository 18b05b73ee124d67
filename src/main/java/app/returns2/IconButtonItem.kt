/*
 * Shows an icon beside an action button as a list item. createHolder builds a MyOrdersRoute2
 * presenter, adds the controller that button.attach returns for the binding's actionButton as one
 * of its children, and sets the icon image from the DrawableSpec's resource id.
 */
package app.returns2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.MyOrdersRoute2
import app.forms.choice.ButtonProxy
import app.pager.BaseItem
import app.pager.HostActivity
import app.richtext.DrawableSpec
import app.ui.binding.ActionButtonBinding

class IconButtonItem(
    val button: ButtonProxy,
    val icon: DrawableSpec
) : BaseItem<ActionButtonBinding>(), ButtonsSpec {
    /**
     * Same resource id that inflateBinding passes to inflate, so the two must change together.
     */
    override val layoutId: Int = 2131558515

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ActionButtonBinding
    ): MyOrdersRoute2 {
        val presenter = MyOrdersRoute2(this, activity, fragment, binding)
        presenter.children().add(button.attach(activity, fragment, binding.actionButton))
        binding.iconView.setImageResource(icon.resId)
        return presenter
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ActionButtonBinding {
        // Inflates without attaching and then adds the view by hand; a null parent with
        // attachToParent true throws at parent!!.
        val inflate = layoutInflater.inflate(2131558515, parent, false)
        if (attachToParent) {
            parent!!.addView(inflate)
        }
        val bind = ActionButtonBinding.bind(inflate)
        bind.root.setTag(hashCode())
        return bind
    }

    override fun bindView(view: View): ActionButtonBinding {
        return ActionButtonBinding.bind(view)
    }
}
