/*
 * Decodes a login reply into user fields with kotlinx.serialization, renaming several JSON keys.
 * The birth date is read as an ISO 8601 date string, and both flags go through
 * LegacyBooleanSerializer.
 */
package com.misavo.model.models.legacy.user

import serialization.LegacyBooleanSerializer
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default settings, civ_id, birthdate, phone and attributs_batch must be present as keys
 * (null allowed), since they have no default; only nb_orders may be missing.
 */
@Serializable
data class LoginResponse(
    val id : Long,
    val firstname: String,
    val name : String,
    val civ_id : Long?,
    val email: String,
    @SerialName("date_of_birth")
    @Serializable(with = LocalDateIso8601Serializer::class)
    val birthdate: LocalDate?,
    val phone : String?,
    @SerialName("newsletter")
    @Serializable(with = LegacyBooleanSerializer::class)
    val newsLetter: Boolean,
    @SerialName("amour_postal")
    @Serializable(with = LegacyBooleanSerializer::class)
    val amourPostal : Boolean,
    val attributs_batch : AttributsBatch?,
    val nb_orders: Long? = null
)
