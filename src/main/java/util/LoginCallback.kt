package util

import checkout2.Basket
import com.misavo.states.getRootState

/**
 * What a screen runs when the connection screen it opened closes (kind 18: the basket the shopper left to sign in
 * opens its promo codes, now that a session stands).
 */
class LoginCallback(val kind: Int, val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Closed without signing in, the connection screen leaves the basket as it was.
            18 -> if (getRootState().connectedState != null) (target as Basket).openPromoCodes()
            else -> throw IllegalArgumentException("LoginCallback kind $kind")
        }
    }
}
