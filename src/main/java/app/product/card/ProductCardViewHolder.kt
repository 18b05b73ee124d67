package app.product.card

import androidx.fragment.app.j_2
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.DetailScreenBinding

/**
 * The item is kept as proxy so bindItem can read its availability flags through the holder.
 */
class ProductCardViewHolder(val proxy: ProductCardItem,
                            activity: HostActivity,
                            fragment: j_2?,
                            binding: DetailScreenBinding) : BindingHolder<DetailScreenBinding>(proxy, activity, fragment, binding)
