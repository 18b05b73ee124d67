// Stand-in for Adyen Checkout components-core 5 (not served here): a further step the payment
// backend asks for ("action" of a payments answer), read from its JSON by type.
package com.adyen.checkout.components.core.action

import com.adyen.checkout.components.core.ModelObject
import org.json.JSONObject

abstract class Action : ModelObject() {
    abstract val type: String?
    abstract val paymentData: String?
    abstract val paymentMethodType: String?

    companion object {
        const val TYPE = "type"
        const val PAYMENT_DATA = "paymentData"
        const val PAYMENT_METHOD_TYPE = "paymentMethodType"

        @JvmField
        val SERIALIZER: Serializer<Action> = object : Serializer<Action> {
            override fun serialize(modelObject: Action): JSONObject {
                val json = JSONObject()
                    .putOpt(TYPE, modelObject.type)
                    .putOpt(PAYMENT_DATA, modelObject.paymentData)
                    .putOpt(PAYMENT_METHOD_TYPE, modelObject.paymentMethodType)
                when (modelObject) {
                    is RedirectAction -> json.putOpt("url", modelObject.url).putOpt("method", modelObject.method)
                    is Threeds2Action -> json.putOpt("token", modelObject.token).putOpt("subtype", modelObject.subtype)
                }
                return json
            }

            override fun deserialize(jsonObject: JSONObject): Action {
                fun opt(name: String) = jsonObject.optString(name).ifEmpty { null }
                // Only redirect and threeDS2 are known here, so any other type, such as qrCode or
                // await, throws, whereas the Adyen serializer maps those to action classes of
                // their own.
                return when (val type = opt(TYPE)) {
                    RedirectAction.ACTION_TYPE -> RedirectAction(
                        type, opt(PAYMENT_DATA), opt(PAYMENT_METHOD_TYPE), opt("url"), opt("method")
                    )
                    Threeds2Action.ACTION_TYPE -> Threeds2Action(
                        type, opt(PAYMENT_DATA), opt(PAYMENT_METHOD_TYPE), opt("token"), opt("subtype")
                    )
                    else -> throw IllegalArgumentException("Action type not found: $type")
                }
            }
        }
    }
}
