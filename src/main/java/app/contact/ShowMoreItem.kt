/*
 * A one-line list item that shows showMoreLabel styled as a link and runs the given action when
 * tapped. createHolder casts the binding to TitleItemBinding and wires style, click handling and
 * text. inflateBinding inflates item_title and tags the root view with the item's hash code.
 */
package app.contact

import com.misavo.android.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.OrderListRoute
import app.extensions.setThrottledClickListener
import app.extensions.styleAsLink
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.TitleItemBinding
import app.screens.DelegatingAction

class ShowMoreItem(
    val onTap: DelegatingAction,
    val showMoreLabel: String
) : BaseItem<Any?>(), TextFieldState {
    override val layoutId = R.layout.item_title

    override fun bindView(view: View) = TitleItemBinding.bind(view)

    override fun createHolder(activity: HostActivity, parent: Fragment?, binding: Any?): BindingHolder<*> {
        val holder = OrderListRoute(this, activity, parent, binding as TitleItemBinding)

        binding.titleText.apply {
            styleAsLink()

            // onTap is attached through the throttled listener with a 500 ms window.
            setThrottledClickListener(onTap, true, 500L)

            text = showMoreLabel
        }

        return holder
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): Any {
        // The view is added to group only when attach is true; a null group then makes the !!
        // throw.
        val view = layoutInflater.inflate(R.layout.item_title, group, false)
        if (attach) {
            group!!.addView(view)
        }
        val binding = TitleItemBinding.bind(view)
        // The root view is tagged with this item's hash code
        binding.root.tag = hashCode()
        return binding
    }
}
