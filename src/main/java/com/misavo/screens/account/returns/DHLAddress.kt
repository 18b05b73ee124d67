/*
 * Holds one serializable postal address with contact name, phone, optional coordinates and
 * timezone, plus a shorter constructor that fills the remaining fields with fixed values.
 */
package com.misavo.screens.account.returns

import kotlinx.serialization.Serializable

/**
 * With default Json settings, properties that have defaults may be missing on decode, but
 * phoneNumber has none, so it must be present even when null; addressMore defaults to an empty
 * string, not null.
 */
@Serializable
data class DHLAddress(
    val firstName: String,
    val lastName: String,
    val name: String? = null,
    val address: String,
    val addressMore: String? = "",
    val postcode: String,
    val city: String,
    val state: String? = null,
    val country: String,
    val countryCode: String,
    val isAutocomplete: Boolean? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val timezone: String? = null,
    val phoneNumber: String?,
) {
    // Address with the fixed name "name", an empty addressMore and no autocomplete or coordinates
    constructor(
        firstName: String,
        lastName: String,
        address: String,
        postcode: String,
        city: String,
        state: String?,
        country: String,
        countryCode: String,
        timezone: String?,
        phoneNumber: String?,
    ) : this(
        firstName,
        lastName,
        "name",
        address,
        "",
        postcode,
        city,
        state,
        country,
        countryCode,
        null,
        null,
        null,
        timezone,
        phoneNumber,
    )
}
