package melrivel

import N2.n_2
import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.paymentmethod.TwintPaymentMethod

/**
 * The state of the Melrivel component. Its input is always valid and it is always ready.
 *
 * @param data Payment data.
 */
class MelrivelComponentState(
    override val data: PaymentComponentData<TwintPaymentMethod>,
) : n_2<TwintPaymentMethod> {

    override fun a(): Boolean = true

    override fun f(): Boolean = true

    /**
     * Equality compares only data because both flags are constant, so equal states also hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is MelrivelComponentState && data == other.data
    }

    // 1231 is the hash code of the two always-true flags
    override fun hashCode(): Int = (data.hashCode() * 31 + 1231) * 31 + 1231

    override fun toString(): String = "MelrivelComponentState(data=$data, isInputValid=true, isReady=true)"
}
