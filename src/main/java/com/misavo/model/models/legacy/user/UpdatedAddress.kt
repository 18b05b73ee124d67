/*
 * Holds an address update as a serializable data class whose properties map to wire keys, with
 * adr_1 and adr_2 carrying the two street lines.
 */
package com.misavo.model.models.legacy.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with no default; countryId is the only numeric field, carried as a Long
 * rather than a string.
 */
@Serializable
data class UpdatedAddress(
    @SerialName("alias")
    val alias: String?,
    @SerialName("name")
    val name: String?,
    @SerialName("firstname")
    val firstname: String?,
    @SerialName("company")
    val company: String?,
    @SerialName("adr_1")
    val line1: String?,
    @SerialName("adr_2")
    val line2: String?,
    @SerialName("postal_code")
    val postalCode: String?,
    @SerialName("city")
    val city: String?,
    @SerialName("country_id")
    val countryId: Long?,
    @SerialName("phone")
    val phone: String?,
    @SerialName("more")
    val more: String?
)
