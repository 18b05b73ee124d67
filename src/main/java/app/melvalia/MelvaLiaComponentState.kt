/*
 * State of the PayEasy component: payment data plus input-valid and ready flags, served through
 * TextFieldState. Equality, hash code and string form are written by hand over all three fields,
 * so states with equal data and flags compare equal.
 */
package app.melvalia

import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.paymentmethod.PayEasyPaymentMethod
import core.TextFieldState

class MelvaLiaComponentState(
    override val data: PaymentComponentData<PayEasyPaymentMethod>,
    private val inputValid: Boolean,
    private val ready: Boolean,
) : TextFieldState<PayEasyPaymentMethod> {

    override val isInputValid: Boolean
        get() = inputValid

    override val isReady: Boolean
        get() = ready

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MelvaLiaComponentState) return false

        if (data != other.data) return false
        if (inputValid != other.inputValid) return false
        if (ready != other.ready) return false

        return true
    }

    @Suppress("MagicNumber")
    override fun hashCode(): Int {
        var result = data.hashCode()
        // Each field folds into the running result with multiplier 31, so states equal under
        // equals also hash alike.
        result = 31 * result + inputValid.hashCode()
        result = 31 * result + ready.hashCode()
        return result
    }

    override fun toString(): String {
        return "MelvaLiaComponentState(data=$data, isInputValid=$inputValid, isReady=$ready)"
    }
}
