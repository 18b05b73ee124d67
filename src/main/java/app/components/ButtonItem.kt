/*
 * Describes a list item that shows a single button, and the layout's root view is that button.
 * inflateBinding or bindView wraps the button in a ViewButtonsBinding, passing the same view as
 * both root and button. createHolder then builds a ButtonItemHolder whose child is the holder the
 * ButtonProxy creates for that same view.
 */
package app.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import app.R
import app.forms.choice.ButtonProxy
import app.holders.ButtonItemHolder
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ViewButtonsBinding

class ButtonItem(
    val button: ButtonProxy
) : BaseItem<Any>()
        , SearchState {

    @get:LayoutRes
    override val layoutId: Int = R.layout.view_buttons

    override fun inflateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, root: Boolean): Any {
        // The layout is inflated with attachToRoot false, so the view returned is the item's own
        // root rather than the parent. It is added by hand only when root is true, which then
        // needs a non-null viewGroup.
        val view = layoutInflater.inflate(layoutId, viewGroup, false)
        if (root) {
            viewGroup!!.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val buttonView = view as AppCompatButton
        val binding = ViewButtonsBinding(buttonView, buttonView)
        buttonView.tag = hashCode()
        return binding
    }

    override fun bindView(view: View): Any {
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val buttonView = view as AppCompatButton
        val binding = ViewButtonsBinding(buttonView, buttonView)
        return binding
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): BindingHolder<*> {
        val b = binding as ViewButtonsBinding
        val itemHolder = ButtonItemHolder(this, activity, fragment, b)
        itemHolder.children.add(button.createHolder(activity, fragment, b.button))
        return itemHolder
    }
}
