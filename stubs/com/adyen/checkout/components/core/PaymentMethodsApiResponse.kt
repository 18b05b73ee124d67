// Stand-in for Adyen Checkout components-core 5 (not served here): the payment methods answer of
// the backend for an order, which the drop-in lists.
package com.adyen.checkout.components.core

import org.json.JSONArray
import org.json.JSONObject

data class PaymentMethodsApiResponse(
    val storedPaymentMethods: List<StoredPaymentMethod>? = null,
    val paymentMethods: List<PaymentMethod>? = null,
) : ModelObject() {

    companion object {
        private const val STORED_PAYMENT_METHODS = "storedPaymentMethods"
        private const val PAYMENT_METHODS = "paymentMethods"

        @JvmField
        val SERIALIZER: Serializer<PaymentMethodsApiResponse> = object : Serializer<PaymentMethodsApiResponse> {
            override fun serialize(modelObject: PaymentMethodsApiResponse): JSONObject =
                JSONObject()
                    .putOpt(STORED_PAYMENT_METHODS, modelObject.storedPaymentMethods?.let { list ->
                        JSONArray(list.map { StoredPaymentMethod.SERIALIZER.serialize(it) })
                    })
                    .putOpt(PAYMENT_METHODS, modelObject.paymentMethods?.let { list ->
                        JSONArray(list.map { PaymentMethod.SERIALIZER.serialize(it) })
                    })

            override fun deserialize(jsonObject: JSONObject): PaymentMethodsApiResponse =
                PaymentMethodsApiResponse(
                    storedPaymentMethods = jsonObject.optJSONArray(STORED_PAYMENT_METHODS)?.let { a ->
                        List(a.length()) { StoredPaymentMethod.SERIALIZER.deserialize(a.getJSONObject(it)) }
                    },
                    paymentMethods = jsonObject.optJSONArray(PAYMENT_METHODS)?.let { a ->
                        List(a.length()) { PaymentMethod.SERIALIZER.deserialize(a.getJSONObject(it)) }
                    },
                )
        }
    }
}
