// Stand-in for Adyen Checkout components-core 5 (com.adyen.checkout:components-core, not served here):
// the base of the models the app turns to and from JSON. Written from the app's callers.
package com.adyen.checkout.components.core

import org.json.JSONObject

abstract class ModelObject {

    /** Turns a model into the JSON object the payment API takes, and back. */
    interface Serializer<T> {
        fun serialize(modelObject: T): JSONObject

        fun deserialize(jsonObject: JSONObject): T
    }
}
