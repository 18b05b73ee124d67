/*
 * List item that shows a day label above a nested group of hour-slot views. inflateBinding or
 * bindView yields a TextPanelBinding, and createHolder then attaches the slots Box into
 * binding.slots and fills in the day text.
 */
package app.returns2

import app.pager.Box
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.TextPanelBinding

class DaySlotsItem(
    private val slots: Box,
    private val day: String
): BaseItem<Any>(), RefundView {

    override val layoutId: Int get() =
        2131558859

    override fun bindView(view: View): TextPanelBinding =
        TextPanelBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TextPanelBinding =
        TextPanelBinding.inflate(
        layoutInflater,
        parent,
        attachToParent
    ).also {
        // Links the inflated root view back to this item through its hash code.
        it.root.tag = hashCode()
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): BindingHolder<*> {
        // Throws ClassCastException unless the binding came from this item's own inflate or bind
        // methods.
        binding as TextPanelBinding
        val holder = BindingHolder(this, activity, fragment, binding)
        holder.children.add(slots.attach(activity, fragment, binding.slots))
        binding.text.text = day
        return holder
    }

}
