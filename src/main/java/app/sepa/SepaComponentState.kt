/*
 * Holds SEPA payment data and its input validity as a value type whose ready flag is always true.
 */
package app.sepa

import app.payment.component.PaymentComponentState
import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.paymentmethod.SepaPaymentMethod

class SepaComponentState(
    override val data: PaymentComponentData<SepaPaymentMethod>,
    override val isInputValid: Boolean,
) : PaymentComponentState<SepaPaymentMethod> {

    override val isReady: Boolean
        get() = true

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Equality compares only data and isInputValid, because isReady never varies.
        if (other is SepaComponentState) {
            if (data == other.data && isInputValid == other.isInputValid) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashes data, then isInputValid, then the constant true for isReady, so equal states
        // always get equal hashes.
        return (data.hashCode() * 31 + isInputValid.hashCode()) * 31 + true.hashCode()
    }

    override fun toString(): String {
        return String.format("SepaComponentState(data=%s, isInputValid=%s, isReady=true)", data, isInputValid)
    }
}
