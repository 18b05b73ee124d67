/*
 * Pager item with no constructor data of its own. It inflates or binds an ImageTextPairBinding,
 * tags the root with its hash code, and wraps the binding in an OrderDetailsRoute holder.
 */
package app.basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.OrderDetailsRoute
import app.pager.BaseItem
import app.pager.HostActivity
import app.ui.binding.ImageTextPairBinding

class PlaceholderItem : BaseItem<Any>(), RequestBuilderUrl {

    // layout resource id
    override val layoutId = 2131558582

    /**
     * The root tag holds this item's hashCode, which ties the inflated view to this item.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = ImageTextPairBinding
        .inflate(inflater, parent, attachToParent)
        .apply { root.tag = this@PlaceholderItem.hashCode() }

    override fun bindView(view: View) = ImageTextPairBinding.bind(view)

    /**
     * Adds no content of its own; the cast throws if the binding is not an ImageTextPairBinding.
     */
    override fun createHolder(
        hostActivity: HostActivity,
        parent: Fragment?,
        binding: Any,
    ) = OrderDetailsRoute(
        this,
        hostActivity,
        parent,
        binding as ImageTextPairBinding,
    )
}
