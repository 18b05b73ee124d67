// Stand-in for Adyen Checkout components-core 5 (not served here): the result of a further action
// (redirect, 3-D Secure), sent back to the payments/details call.
package com.adyen.checkout.components.core

import org.json.JSONObject

data class ActionComponentData(
    val paymentData: String? = null,
    val details: JSONObject? = null,
) : ModelObject() {

    companion object {
        private const val PAYMENT_DATA = "paymentData"
        private const val DETAILS = "details"

        @JvmField
        val SERIALIZER: Serializer<ActionComponentData> = object : Serializer<ActionComponentData> {
            override fun serialize(modelObject: ActionComponentData): JSONObject =
                JSONObject()
                    .putOpt(PAYMENT_DATA, modelObject.paymentData)
                    .putOpt(DETAILS, modelObject.details)

            override fun deserialize(jsonObject: JSONObject): ActionComponentData =
                ActionComponentData(
                    paymentData = jsonObject.optString(PAYMENT_DATA).ifEmpty { null },
                    details = jsonObject.optJSONObject(DETAILS),
                )
        }
    }
}
