/*
 * Binds a ProductSectionItem to its layout; narrowing proxy lets code read the item's fields, such
 * as cloudinaryId, without casting.
 */
package products

import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ConstraintImageLinearBinding

class ProductSectionHolder(override val proxy: ProductSectionItem, activity: HostActivity, fragment: Fragment?, contract: ConstraintImageLinearBinding)
    : BindingHolder<ConstraintImageLinearBinding>(proxy, activity, fragment, contract)
