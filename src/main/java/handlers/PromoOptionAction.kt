package handlers

import checkout2.Basket

/** The taps of the basket's action bar buttons (kind 22: the promo codes button opens the basket's codes). */
class PromoOptionAction(val kind: Int, val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            22 -> (target as Basket).openPromoCodes()
            else -> throw IllegalArgumentException("PromoOptionAction kind $kind")
        }
    }
}
