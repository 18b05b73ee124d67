/*
 * Describes a user address that kotlinx.serialization encodes and decodes, mapping snake_case keys
 * such as adr_1 and country_id onto Kotlin property names.
 */
package com.misavo.model.models.legacy.user

import serialization.LegacyBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The nullable fields have no defaults, so by default their keys must still appear in the input.
 * favorite goes through LegacyBooleanSerializer instead of the default Boolean handling.
 */
@Serializable
data class Address(
    val id : Long,
    val alias : String,
    val name : String,
    val firstname : String,
    val company : String?,
    @SerialName("adr_1") val line1 : String?,
    @SerialName("adr_2") val line2 : String?,
    @SerialName("postal_code") val postalCode : String,
    val city : String,
    @SerialName("country_id") val countryId : Long,
    @Serializable(with = LegacyBooleanSerializer::class) val favorite : Boolean,
    val phone : String?,
    val more : String?,
)
