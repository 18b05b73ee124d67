/*
 * Carries an optional billing address, which decodes to null when absent.
 */
package com.misavo.model.models.jolicode.cart.delivery

import kotlinx.serialization.Serializable

@Serializable
data class SetBillingAddressRequest(
    val billingAddress: DeliveryAddress? = null
)
