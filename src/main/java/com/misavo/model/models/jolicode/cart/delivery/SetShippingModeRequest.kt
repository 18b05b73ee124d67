/*
 * Request body for choosing a shipping mode; each field is nullable and defaults to null.
 */
package com.misavo.model.models.jolicode.cart.delivery

import kotlinx.serialization.Serializable

@Serializable
data class SetShippingModeRequest(
    val relay: OrderDeliveryRelay? = null,
    val deliveryAddress: DeliveryAddress? = null,
    val billingSameAsDelivery: Boolean? = null,
    val lineItemsUids: List<String>? = null,
) {
    /**
     * Both fields are required whenever a relay is sent.
     */
    @Serializable
    data class OrderDeliveryRelay(
        val searchPostcode: String,
        val id: String,
    )
}
