package app.cart

import com.misavo.models.LocalAmount

/**
 * The operation offered on a product page: its code and the amount it gives, in the amount's
 * own ISO currency.
 */
data class PoissonOperationData(
    val code: PoissonCode,
    val amount: LocalAmount,
)
