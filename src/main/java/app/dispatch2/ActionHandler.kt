package app.dispatch2

import android.view.Gravity
import android.widget.PopupWindow
import app.forms.choice.ChoiceCarouselView
import app.pager.BaseItem
import app.pager.BindingHolder
import app.ui.PopupHolder
import app.ui.PopupVC
import app.ui.binding.ThreeColumnBinding
import di.ViewUtils
import tech.skot.core.view.Icon

/**
 * One-argument callbacks that the release build merged into one class: [kind] says which one runs on [target].
 * Each part writes the kinds its callers pass; a kind nobody wrote yet throws.
 */
class ActionHandler(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Unit {

    /** A plain boolean callback (the radio toggles' value listener). */
    constructor(onValue: (Boolean) -> Unit) : this(0, onValue)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (target as (Boolean) -> Unit)(value as Boolean)
            // BaseTextInput: the field is hidden while the value is true (null leaves it as it is).
            4 -> (value as Boolean?)?.let { (target as ChoiceCarouselView<*>).setHidden(it) }
            // WindowPopupProxy: the popup asked for replaces the one shown; null closes it.
            6 -> showPopup(target as PopupHolder, value as PopupVC.Shown?)
            // ToggleItem: the icon at the right of the row (none hides it).
            27 -> {
                val binding = (target as BindingHolder<*>).binding as ThreeColumnBinding
                val icon = value as Icon?
                if (icon != null) binding.iconView.setImageResource(icon.res)
                ViewUtils.setVisible(binding.iconView, icon != null)
            }
            else -> throw IllegalArgumentException("ActionHandler kind $kind")
        }
    }

    private fun showPopup(holder: PopupHolder, shown: PopupVC.Shown?) {
        val current = holder.state
        if (current != null && current.state == shown) return
        current?.popup?.dismiss()
        holder.state = null
        if (shown == null) return
        @Suppress("UNCHECKED_CAST")
        val item = shown.component as BaseItem<Any?>
        val binding = item.inflateBinding(holder.activity.layoutInflater, null, false)
        val child = item.createHolder(holder.activity, holder.fragment, binding)
        holder.children.add(child)
        val popup = PopupWindow(child.rootView, holder.width, holder.height, true)
        popup.setOnDismissListener {
            if (holder.state?.popup === popup) holder.state = null
            holder.children.remove(child)
            child.release()
        }
        holder.state = PopupHolder.State(shown, popup)
        val anchor = holder.imageView
        if (anchor != null) popup.showAsDropDown(anchor)
        else popup.showAtLocation(holder.activity.window.decorView, Gravity.CENTER, 0, 0)
    }
}
