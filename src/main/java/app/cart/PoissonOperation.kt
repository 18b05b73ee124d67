package app.cart

import app.state2.ConfState
import app.state2.RootState
import com.misavo.models.LocalAmount
import combinedata.BaseRepository

/**
 * The operation business class of a country configuration (OperationBMImpl in the continuation
 * metadata): what a product page shows of the promotional operation the shopper's cart holds.
 */
class PoissonOperation(
    key: String,
    val rootState: RootState,
    val confState: ConfState,
) : BaseRepository(key) {

    /**
     * productDetailOpennedGetOperationCode: the first operation of the current cart whose name is
     * one of the PoissonCode codes, with the discount the cart gets, in the cart's currency. Null
     * with no cart (or an expired one) or no such operation.
     */
    suspend fun findOperationData(): PoissonOperationData? {
        val cart = rootState.sessionActions.currentState()?.cart ?: return null
        val code = cart.operations.firstNotNullOfOrNull { operation ->
            PoissonCode.entries.firstOrNull { it.name.equals(operation.name, ignoreCase = true) }
        } ?: return null
        return PoissonOperationData(code, LocalAmount(cart.isoCurrency, cart.discountsTotalTTC))
    }
}
