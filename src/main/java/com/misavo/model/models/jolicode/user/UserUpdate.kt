package com.misavo.model.models.jolicode.user

import app.time.ClientUrl
import kotlinx.serialization.Serializable
import serialization.ClientUrlSerializer

/**
 * Only email must be non-null; every other field may be null.
 */
@Serializable
data class UserUpdate(
    val gender: Long?,
    val firstName: String?,
    val lastName: String?,
    val email: String,
    @Serializable(with = ClientUrlSerializer::class) val birthDate: ClientUrl?,
    val phone: String?,
    val subscribedToInvitationsEmails: Boolean?
)
