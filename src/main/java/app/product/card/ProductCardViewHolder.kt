/*
 * Binds a product card's DetailScreenBinding and narrows proxy to ProductCardItem, so that
 * createHolder can read the item's isAvailable.
 */
package app.product.card

import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.DetailScreenBinding

class ProductCardViewHolder(override val proxy: ProductCardItem,
                            activity: HostActivity,
                            fragment: Fragment?,
                            binding: DetailScreenBinding) : BindingHolder<DetailScreenBinding>(proxy, activity, fragment, binding)
