/*
 * Describes the payload for modifying a user as a kotlinx.serialization data class, mapping each
 * property to its wire key and sending the birth date and both flags through dedicated
 * serializers.
 */
package com.misavo.model.models.legacy.user

import serialization.LegacyBooleanSerializer
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only birthdate is non-null, written as an ISO 8601 date such as 2024-03-05; amourPostal alone
 * has a default, so its key may be absent when decoding.
 */
@Serializable
data class ModifyUserRequest constructor(
    @SerialName("firstname")
    val firstname: String?,
    @SerialName("name")
    val name: String?,
    @SerialName("email")
    val email: String?,
    @SerialName("date_of_birth")
    @Serializable(with = LocalDateIso8601Serializer::class)
    val birthdate: LocalDate,
    @SerialName("phone")
    val phone: String?,
    @SerialName("newsletter")
    @Serializable(with = LegacyBooleanSerializer::class)
    val newsLetter: Boolean?,
    @SerialName("amour_postal")
    @Serializable(with = LegacyBooleanSerializer::class)
    val amourPostal: Boolean? = null
)
