// Stand-in for Adyen Checkout components-core 5 (not served here): the payment method part of a
// submitted state ({"type": ..., "storedPaymentMethodId": ...}).
package com.adyen.checkout.components.core.paymentmethod

import com.adyen.checkout.components.core.ModelObject
import org.json.JSONObject

abstract class PaymentMethodDetails : ModelObject() {
    abstract val type: String?

    open val storedPaymentMethodId: String?
        get() = null

    companion object {
        private const val TYPE = "type"
        private const val STORED_PAYMENT_METHOD_ID = "storedPaymentMethodId"

        @JvmField
        val SERIALIZER: Serializer<PaymentMethodDetails> = object : Serializer<PaymentMethodDetails> {
            override fun serialize(modelObject: PaymentMethodDetails): JSONObject =
                JSONObject()
                    .putOpt(TYPE, modelObject.type)
                    .putOpt(STORED_PAYMENT_METHOD_ID, modelObject.storedPaymentMethodId)

            // Every type becomes a GenericPaymentMethod here, whereas the Adyen serializer picks a
            // subclass by type, such as CardPaymentMethod.
            override fun deserialize(jsonObject: JSONObject): PaymentMethodDetails =
                GenericPaymentMethod(
                    type = jsonObject.optString(TYPE).ifEmpty { null },
                    storedPaymentMethodId = jsonObject.optString(STORED_PAYMENT_METHOD_ID).ifEmpty { null },
                )
        }
    }
}
