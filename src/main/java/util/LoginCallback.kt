package util

import checkout2.Basket

/**
 * What a screen runs when the connection screen it opened closes (kind 18: the basket the shopper left to sign in
 * opens its promo codes, now that a session stands).
 */
class LoginCallback(val kind: Int, val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            18 -> (target as Basket).openPromoCodes()
            else -> throw IllegalArgumentException("LoginCallback kind $kind")
        }
    }
}
