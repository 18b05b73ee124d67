package com.misavo.model.models.jolicode.payment

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The body of an order payment: stateData is the payment method details alone (as the drop-in
 * gives them), legalTerms the shopper's flag; a free order sends null for both.
 */
@Serializable
data class OrderPaymentRequest(
    val returnUrl: String?,
    val stateData: JsonElement?,
    val browserInfos: BrowserInfo,
    val legalTerms: Boolean?
) {
    /**
     * Always built without values; it goes out as an empty object.
     */
    @Serializable
    class BrowserInfo
}
