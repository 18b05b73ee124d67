// Stand-in for Adyen Checkout components-core 5 (not served here): a payment method the shopper
// saved earlier (an entry of "storedPaymentMethods"), paid with by its id.
package com.adyen.checkout.components.core

import org.json.JSONObject

/**
 * Only these seven keys survive deserialize, whereas the Adyen class also keeps others, such as
 * supportedShopperInteractions, which this stub drops.
 */
data class StoredPaymentMethod(
    val type: String? = null,
    val name: String? = null,
    val id: String? = null,
    val brand: String? = null,
    val lastFour: String? = null,
    val expiryMonth: String? = null,
    val expiryYear: String? = null,
) : ModelObject() {

    companion object {
        @JvmField
        val SERIALIZER: Serializer<StoredPaymentMethod> = object : Serializer<StoredPaymentMethod> {
            override fun serialize(modelObject: StoredPaymentMethod): JSONObject =
                JSONObject()
                    .putOpt("type", modelObject.type)
                    .putOpt("name", modelObject.name)
                    .putOpt("id", modelObject.id)
                    .putOpt("brand", modelObject.brand)
                    .putOpt("lastFour", modelObject.lastFour)
                    .putOpt("expiryMonth", modelObject.expiryMonth)
                    .putOpt("expiryYear", modelObject.expiryYear)

            override fun deserialize(jsonObject: JSONObject): StoredPaymentMethod {
                fun opt(name: String) = jsonObject.optString(name).ifEmpty { null }
                return StoredPaymentMethod(
                    opt("type"), opt("name"), opt("id"), opt("brand"), opt("lastFour"), opt("expiryMonth"), opt("expiryYear")
                )
            }
        }
    }
}
