/*
 * Serializable holder of delivery choices: a general selection, two address-bearing selections, an
 * optional billing address and a billing-address flag.
 */
package com.misavo.models.delivery

import kotlinx.serialization.Serializable

@Serializable
data class DeliverySelection(
    val selectionNormal: Selection?,
    val selectionLastMinute: Selection.WithAddress?,
    val selectionHgs: Selection.WithAddress?,
    val billingAddress: AddressData?,
    val canSelectDifferentAddressForBillingIfSame: Boolean,
)
