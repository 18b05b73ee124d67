package serializers

import checkout2.PromoCodesViewModel
import com.misavo.models.cart.Cart
import com.misavo.models.cart.Credit

/**
 * One-argument observers the release build merged into one class: [kind] says which one runs, on [target], with
 * [data] captured when it was built. Kind 6: the promo codes screen's list, built again from each cart it observes
 * (data: the shopper's usable credits, target: the screen).
 */
class ListUpdater(@JvmField val kind: Int, @JvmField val data: Any?, @JvmField val target: Any?) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            6 -> (target as PromoCodesViewModel).showCodes(value as Cart?, data as List<Credit>)
            else -> throw IllegalArgumentException("ListUpdater kind $kind")
        }
    }
}
