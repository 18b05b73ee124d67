/*
 * Immutable snapshot of a payment's data with its input-valid and ready flags. Equality, hashing
 * and the string form all cover these same three values.
 */
package app.onlinebanking

import app.model.TextFieldState
import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.paymentmethod.OnlineBankingPLPaymentMethod

class OnlineBankingPLComponentState(
    override val data: PaymentComponentData<OnlineBankingPLPaymentMethod>,
    val inputValid: Boolean,
    val ready: Boolean
) : TextFieldState<OnlineBankingPLPaymentMethod> {

    override fun isInputValid() = inputValid

    override fun isReady() = ready

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnlineBankingPLComponentState) return false

        // Compares the flags through the accessor methods, not the fields; for this class those
        // return the same values.
        if (data != other.data) return false
        if (isInputValid() != other.isInputValid()) return false
        return isReady() == other.isReady()
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, mixed in with
        // the usual factor of 31.
        result = 31 * result + if (isInputValid()) 1231 else 1237
        result = 31 * result + if (isReady()) 1231 else 1237
        return result
    }

    override fun toString(): String =
        "OnlineBankingPLComponentState(data=$data, isInputValid=${isInputValid()}, isReady=${isReady()})"
}
