/*
 * Shows HTML text in a single TextView and sends link clicks to the caller's callback. Both
 * inflateBinding and bindView wrap the root TextView in a SingleTextBinding. createHolder then
 * fills the text and wires the link handling.
 */
package shop.ui

import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.account.ParametersRoute
import app.html.HtmlConverter
import app.links.LinkClickMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.binding.SingleTextBinding

class HtmlTextRow(
    private val htmlText: String,
    private val onClickLink: (String) -> Boolean
) : BaseItem<Any>(), HtmlRowItem {

    override val layoutId: Int = 2131558876

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): Any {
        // The view is inflated unattached and added by hand only when attachToParent is true. When
        // attachToParent is true, parent must not be null.
        val view = layoutInflater.inflate(layoutId, parent, false)
        if (attachToParent) parent!!.addView(view)
        if (view == null) throw NullPointerException("rootView")
        // The root view is tagged with this item's hash code
        return SingleTextBinding(view as TextView).apply { view.tag = this@HtmlTextRow.hashCode() }
    }

    override fun bindView(view: View): Any {
        // Unlike inflateBinding, this does not set the tag on the view.
        return SingleTextBinding(view as TextView)
    }

    override fun createHolder(activity: HostActivity, parentFragment: Fragment?, binding: Any): BindingHolder<*> {
        val rowBinding = binding as SingleTextBinding
        val holder = ParametersRoute(this, activity, parentFragment, rowBinding)
        // The HTML is converted to styled text before it is set.
        rowBinding.titleText.text = HtmlConverter.fromHtml(htmlText)
        // Each holder gets its own movement method, so every row's link clicks reach that row's
        // own onClickLink.
        val linkMovementMethod = LinkClickMovementMethod()
        rowBinding.titleText.movementMethod = linkMovementMethod
        linkMovementMethod.onLinkClick = { link -> onClickLink(link) }
        return holder
    }
}
