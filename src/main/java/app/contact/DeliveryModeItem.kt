/*
 * Describes one delivery-mode row: it keeps the date, label, warning text and flags, inflates
 * item_title_label_button, and fills the views when a holder is created. createHolder casts the
 * binding it receives to ImageTextRowBinding, so it expects a binding made by inflateBinding or
 * bindView for this layout.
 */
package app.contact

import com.misavo.android.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.util.setTextOrHide
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.screens.ScreenWrapper
import app.ui.binding.ImageTextRowBinding

class DeliveryModeItem(
    val date: String?,
    val selected: Boolean,
    val label: String,
    val onClick: Function0<Unit>?,
    val showWarning: Boolean,
    val warning: String?
) : BaseItem<Any?>(), SwitchDelegate {
    override val layoutId = R.layout.item_title_label_button

    override fun bindView(view: View) = ImageTextRowBinding.bind(view)

    override fun createHolder(activity: HostActivity, parent: Fragment?, binding: Any?): BindingHolder<*> {
        val holder = ScreenWrapper(this, activity, parent, binding as ImageTextRowBinding)

        binding.firstText.setTextOrHide(date)

        binding.secondText.apply {
            // Only the label colour shows the selection: the brand colour when selected, the main
            // text colour otherwise.
            if (selected) {
                setTextColor(holder.context.getColor(R.color.brand))
            } else {
                setTextColor(holder.context.getColor(R.color.mainText))
            }

            text = label
        }

        // A null onClick sets a null listener, so the row then has no click action.
        binding.root.setOnClickListener(onClick?.let { action -> View.OnClickListener { action() } })

        // showWarning picks the alert icon, otherwise the check icon; the warning text below is
        // handled on its own.
        val image = (if (showWarning) {
            R.drawable.ic_alert
        } else {
            R.drawable.ic_check
        })

        binding.imageView.setImageResource(image)

        binding.thirdText.setTextOrHide(warning)

        return holder
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): Any {
        // Inflates with attachToRoot false and adds the view only when attach is true; group must
        // then be non-null or the !! throws.
        val view = layoutInflater.inflate(R.layout.item_title_label_button, group, false)
        if (attach) {
            group!!.addView(view)
        }
        val binding = ImageTextRowBinding.bind(view)
        // The root view is tagged with this item's hash code
        binding.root.tag = hashCode()
        return binding
    }
}
