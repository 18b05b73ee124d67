/*
 * Holds one contact's postal address as a serializable value, plus a full name and one-line street
 * address built from its fields.
 */
package com.misavo.models

import com.misavo.models.delivery.InputType
import kotlinx.serialization.Serializable

/**
 * Latitude and longitude have no defaults, so with default settings they must appear when decoding
 * even though null is allowed.
 */
@Serializable
data class AddressJoliCode(
    val id: Long,
    val uid: String,
    val name: String,
    val gender: Long,
    val firstName: String,
    val lastName: String,
    val company: String? = null,
    val phoneNumber: String,
    val address: String? = null,
    val addressMore: String? = null,
    val postcode: String,
    val city: String,
    val countryCode: String,
    val country: String,
    val latitude: Double?,
    val longitude: Double?,
    val isDefaultShipping: Boolean,
    val isDefaultBilling: Boolean,
    val inputType: InputType? = null
) {
    // Derived values, computed on first access and not serialized
    val fullName: String by lazy { "$firstName $lastName" }

    /**
     * Null parts are dropped before joining, so address "5 Main St" with addressMore null gives "5
     * Main St" and no trailing space.
     */
    val formattedAddress: String by lazy { listOfNotNull(address, addressMore).joinToString(" ") }
}
