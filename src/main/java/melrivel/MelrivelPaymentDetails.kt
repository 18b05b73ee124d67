/*
 * A parcelable set of Melrivel payment settings. a() returns isStorePaymentMethod as given, so it
 * stays null when that setting was never supplied.
 */
package melrivel

import O2.n_2
import O2.q_2
import a3.e_2
import com.adyen.checkout.components.core.Amount
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
class MelrivelPaymentDetails(
    val shopperLocale: Locale?,
    val environment: e_2,
    val clientKey: String,
    val paymentMethodInfo: N2.e_2?,
    val amount: Amount?,
    val isStorePaymentMethod: Boolean?,
    val paymentMethodDetails: M1.b_2,
    val showPayButton: Boolean?,
    val shopperInteraction: N2.b_2?,
) : q_2, n_2 {

    override fun a(): Boolean? = isStorePaymentMethod
}
