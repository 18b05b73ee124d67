/*
 * Shows a button together with an input panel: createHolder casts the binding, wraps it in a
 * ScreenWrapper and attaches the button and the input to their views, adding each resulting holder
 * as a child.
 */
package cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.forms.choice.ButtonProxy
import app.forms.choice.InputItem
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.screens.ScreenWrapper
import app.ui.binding.ButtonPanelBinding

class ButtonWithInputItem(
    val button: ButtonProxy,
    val input: InputItem
) : BaseItem<Any>(), BindableItem {
    @LayoutRes
    override val layoutId = 2131558838

    override fun bindView(view: View): Any = ButtonPanelBinding.bind(view)

    override fun createHolder(activity: HostActivity, fragmentManager: Fragment?, binding: Any): BindingHolder<*> {
        val binding = binding as ButtonPanelBinding
        val holder: BindingHolder<*> = ScreenWrapper(this, activity, fragmentManager, binding)
        // The button holder is added before the input holder, so children keeps that order.
        val buttonHolder = button.attach(
            activity, fragmentManager, binding.button
        )
        holder.children().add(buttonHolder)
        // The input attaches to the panel's root view, not to a single widget inside it.
        val inputHolder = input.attach(
            activity, fragmentManager, binding.panelBinding.root
        )
        holder.children().add(inputHolder)
        return holder
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): Any {
        val binding = ButtonPanelBinding.inflate(layoutInflater, group, attachToParent)
        // Tags the root with this item's hash code, as the other cart items do.
        binding.root.tag = hashCode()
        return binding
    }
}
