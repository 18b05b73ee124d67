/*
 * Builds an Adyen GiftCardPaymentMethod whose first argument is always the fixed string
 * "mealVoucher_FR". The remaining arguments come from the encrypted card's four fields, the given
 * brand and the source payment method's type.
 */
package giftcard

import F5.j_2
import K3.b_2
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.components.core.paymentmethod.GiftCardPaymentMethod

class GiftCardPaymentMethodFactory : b_2 {

    override fun a(
        paymentMethod: PaymentMethod,
        encryptedCard: j3.a_2,
        brand: String?
    ): GiftCardPaymentMethod {
        return GiftCardPaymentMethod(
            "mealVoucher_FR",
            brand,
            encryptedCard.a,
            encryptedCard.d,
            encryptedCard.b,
            encryptedCard.c,
            paymentMethod.type
        )
    }

    override fun b(): j_2 {
        return p4.a_2.a
    }
}
