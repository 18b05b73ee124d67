/*
 * Serializable user address whose wire keys differ from several Kotlin property names through
 * SerialName, and whose favorite flag is decoded by LegacyBooleanSerializer.
 */
package com.misavo.model.models.legacy.user

import serialization.LegacyBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Company, second line, phone, extra details, favorite and relay id are nullable, so they can hold
 * null.
 */
@Serializable
data class AddedAddress(
    val alias: String,
    val name: String,
    val firstname: String,
    val company: String?,
    @SerialName("adr_1") val line1: String,
    @SerialName("adr_2") val line2: String?,
    @SerialName("postal_code") val postalCode: String,
    val city: String,
    @SerialName("country_id") val countryId: Long,
    val phone: String?,
    val more: String?,
    @Serializable(with = LegacyBooleanSerializer::class) val favorite: Boolean?,
    val relay_id: String?,
)
