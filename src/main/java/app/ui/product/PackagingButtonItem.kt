package app.ui.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.forms.choice.ButtonProxy
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ButtonPairBinding2
import com.misavo.android.R

/**
 * The button row under the packaging options, on the item_button_pair_with_progress layout; the inner button is
 * bound by the proxy, whose holder is a child of this item's holder.
 */
class PackagingButtonItem(private val button: ButtonProxy) : BaseItem<ButtonPairBinding2>() {

    override val layoutId: Int get() = R.layout.item_button_pair_with_progress

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: ButtonPairBinding2): BindingHolder<*> {
        val holder = BindingHolder(this, activity, fragment, binding)
        holder.children().add(button.attach(activity, fragment, binding.button))
        return holder
    }

    override fun bindView(view: View): ButtonPairBinding2 = ButtonPairBinding2.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): ButtonPairBinding2 {
        val binding = ButtonPairBinding2.inflate(layoutInflater, group, attach)
        binding.root.tag = hashCode()
        return binding
    }
}
