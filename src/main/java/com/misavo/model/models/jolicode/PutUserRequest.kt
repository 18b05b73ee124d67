/*
 * Holds user profile fields that kotlinx.serialization encodes and decodes.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

/**
 * Names, email and misavoLegacyId must be non-null; every other field accepts null.
 */
@Serializable
data class PutUserRequest(
    val firstName: String,
    val familyName: String,
    val email: String,
    val gender: Long?,
    val birthDate: String?,
    val phone: String?,
    val misavoLegacyId: Long,
    val subscribedToInvitationsEmails: Boolean?,
    val subscribedToAmourPostalEmails: Boolean?,
)
