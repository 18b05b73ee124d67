package callbacks

import checkout2.Basket

/** The basket's action bar taps (kind 25: the left arrow closes the basket). */
class PromoInputAction(val kind: Int, val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            25 -> (target as Basket).popBackTo(null)
            else -> throw IllegalArgumentException("PromoInputAction kind $kind")
        }
    }
}
