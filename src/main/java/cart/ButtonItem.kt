/*
 * Shows one action button in a list: the view binding comes from inflateBinding or bindView, and
 * createHolder wraps it in a holder and adds, as its child, the holder returned by attaching the
 * ButtonProxy to the binding's button view.
 */
package cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.forms.choice.ButtonProxy
import app.items.CoroutineHolder
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ActionButtonBinding

class ButtonItem(
    val button: ButtonProxy
) : BaseItem<Any>(), ButtonBinder {
    @LayoutRes
    override val layoutId = 2131558839

    override fun bindView(view: View): Any = ActionButtonBinding.bind(view)

    override fun createHolder(activity: HostActivity, fragmentManager: Fragment?, binding: Any): BindingHolder<*> {
        // The binding must be the ActionButtonBinding made by this item; any other type throws
        // ClassCastException.
        val binding = binding as ActionButtonBinding
        val holder: BindingHolder<*> = CoroutineHolder(this, activity, fragmentManager, binding)
        val buttonHolder = button.attach(
            activity, fragmentManager, binding.button
        )
        holder.children().add(buttonHolder)
        return holder
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): Any {
        val binding = ActionButtonBinding.inflate(layoutInflater, group, attachToParent)
        binding.root.tag = hashCode()
        return binding
    }
}
