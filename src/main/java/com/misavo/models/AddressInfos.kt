/*
 * Serializable address record where only countryCode must be supplied; other text fields default
 * to empty strings, and addressMore and name default to null.
 */
package com.misavo.models

import kotlinx.serialization.Serializable

@Serializable
data class AddressInfos(
    val firstName: String = "",
    val lastName: String = "",
    val company: String = "",
    val phoneNumber: String = "",
    val address: String = "",
    val addressMore: String? = null,
    val postcode: String = "",
    val city: String = "",
    val countryCode: String,
    val country: String = "",
    val name: String? = null,
)
