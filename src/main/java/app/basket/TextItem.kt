/*
 * Pager item that shows one fixed string. It inflates a SingleTextBinding5, tags the root with the
 * item's hash code, and sets the text once when its MyOrdersRoute2 holder is created.
 */
package app.basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.MyOrdersRoute2
import app.pager.BaseItem
import app.pager.HostActivity
import app.ui.binding.SingleTextBinding5

class TextItem(private val text: String) : BaseItem<Any>(), RequestUtils {

    // layout resource id
    override val layoutId = 2131558846

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = SingleTextBinding5
        .inflate(inflater, parent, attachToParent)
        .apply { root.tag = this@TextItem.hashCode() }

    override fun bindView(view: View) = SingleTextBinding5.bind(view)

    /**
     * The cast throws if the binding is not a SingleTextBinding5.
     */
    override fun createHolder(
        hostActivity: HostActivity,
        parent: Fragment?,
        binding: Any,
    ) = MyOrdersRoute2(
        this,
        hostActivity,
        parent,
        binding as SingleTextBinding5,
    ).apply {
        // Set once per holder and never observed, so changing the text requires a new item.
        binding.rootView.text = text
    }
}
