package connection

import app.ui.binding.ListScreenBinding2
import app.pager.BindingHolder as BindingItem
import app.ui.binding.DetailPanelBinding2 as DonationBinding
import di.ViewUtils
import app.richtext.SpannedBuilder
import app.images.ImageLoader
import checkout2.AddressListHolder
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.Variant

// kind selects which of the merged callbacks runs on target.
class ConnectionLambda(val kind: Int, val target: Any?) : (Any?) -> Any? {
    /**
     * Each branch casts p1 and target to the types its kind expects, and a mismatched pair throws
     * ClassCastException. Branches with no return of their own yield Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> { val s = p1 as String; ImageLoader.load((target as ConnectionScreenHolder).binding.imageView, s) }
            // Kinds 3 to 7, 16, 20 and 24 (targets not in the tree; no caller passes them) stand in ConnectionLambdaMovedKinds.kt.
            // Kinds 10 to 15 and 17 were library lambdas (Ktor's client, engine, OkHttp, basic-auth, CIO headers and
            // byte-channel callbacks, and kotlinx.coroutines' exception constructor) that the release build merged in
            // here; the libraries serve them and nothing of the app passes those kinds.
            19 -> {
                val b = p1 as Boolean
                ViewUtils.setVisible(((target as AddressListHolder).binding as ListScreenBinding2).emptyState.root, b)
            }
            // The basket's donation row (app/basket/ProductsItem, its holder's expanded flag): the products show while
            // expanded.
            21 -> {
                val b = p1 as Boolean
                val binding = (target as BindingItem<*>).binding as DonationBinding
                ViewUtils.setVisible(binding.donationContainer, b)
                // The toggle icon follows the same flag as the container's visibility.
                val icon = if (b) 2131231071 else 2131231069
                binding.donationToggleIcon.setImageResource(icon)
            }
            22 -> {
                val a = p1 as SpannedBuilder.SpanScope
                (target as ProductCartItem).ecardProperty?.message?.let { a.append(it) }
            }
            // The other kinds stand in ConnectionLambdaMovedKinds.kt until what they name exists.
            else -> throw IllegalArgumentException("ConnectionLambda kind $kind")
        }
        return Unit
    }
}
