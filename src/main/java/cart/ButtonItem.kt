package cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.j_2
import app.forms.choice.ButtonProxy
import app.items.CoroutineHolder
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import databinding.ActionButtonBinding

class ButtonItem(
    val button: ButtonProxy
) : BaseItem(), ButtonBinder {
    @LayoutRes
    override val layoutResId = 2131558839

    override fun createBinding(view: View): Any = ActionButtonBinding.bind(view)

    /**
     * The binding must be an ActionButtonBinding from this class, or the cast throws.
     */
    override fun onBind(activity: HostActivity, fragmentManager: j_2?, binding: Any): BindingHolder<*> {
        val binding = binding as ActionButtonBinding
        val holder: BindingHolder<*> = CoroutineHolder(this, activity, fragmentManager, binding)
        // The button is attached to binding.button and its holder is added to the holder's child
        // list.
        val buttonHolder = button.attach(
            activity, fragmentManager, binding.button
        )
        holder.childHolders.add(buttonHolder)
        return holder
    }

    /**
     * The root is tagged with this item's hashCode() when inflated.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): Any {
        val binding = ActionButtonBinding.inflate(layoutInflater, group, attachToParent)
        binding.root.tag = hashCode()
        return binding
    }
}
