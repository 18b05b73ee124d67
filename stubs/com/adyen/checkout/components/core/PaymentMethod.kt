// Stand-in for Adyen Checkout components-core 5 (not served here): one payment method offered for
// an order (an entry of "paymentMethods" in the payment methods answer).
package com.adyen.checkout.components.core

import org.json.JSONObject

data class PaymentMethod(
    val type: String? = null,
    val name: String? = null,
    val brands: List<String>? = null,
) : ModelObject() {

    companion object {
        @JvmField
        val SERIALIZER: Serializer<PaymentMethod> = object : Serializer<PaymentMethod> {
            override fun serialize(modelObject: PaymentMethod): JSONObject =
                JSONObject()
                    .putOpt("type", modelObject.type)
                    .putOpt("name", modelObject.name)
                    .putOpt("brands", modelObject.brands?.let { org.json.JSONArray(it) })

            override fun deserialize(jsonObject: JSONObject): PaymentMethod =
                PaymentMethod(
                    type = jsonObject.optString("type").ifEmpty { null },
                    name = jsonObject.optString("name").ifEmpty { null },
                    brands = jsonObject.optJSONArray("brands")?.let { a -> List(a.length()) { a.getString(it) } },
                )
        }
    }
}
