/*
 * A tappable list row that shows one message. createHolder casts the binding made by
 * inflateBinding or bindView, sets the text, and attaches the tap action to the root view before
 * returning the holder.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.deeplink.TapAction
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.MessageRowBinding
import di.setOnTap

class MessageItem(
    private val message: String,
    private val onTap: TapAction,
) : BaseItem<Any>(), OrderListScreen.Row {

    override val layoutId = 2131558726

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): BindingHolder<*> {
        // The cast throws ClassCastException for any other binding type, but both binding
        // factories here return a MessageRowBinding.
        binding as MessageRowBinding
        val holder = OrderListRoute(this, activity, fragment, binding)
        binding.message.text = message
        binding.root.setOnTap(onTap)
        return holder
    }

    override fun bindView(view: View): Any = MessageRowBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): Any {
        // Uses the same value as layoutId. The view is inflated unattached and added only when
        // attach is set, and the !! throws if attach is true with a null group.
        val view = layoutInflater.inflate(2131558726, group, false)
        if (attach) {
            group!!.addView(view)
        }
        val binding = MessageRowBinding.bind(view)
        // Tag the root with this item's identity
        binding.root.tag = hashCode()
        return binding
    }
}
