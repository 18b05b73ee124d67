/*
 * Serializable user-update payload in which only email is non-nullable; birthDate is encoded and
 * decoded through ArticlePriceSerializer instead of a default serializer.
 */
package com.misavo.model.models.jolicode.user

import app.time.ArticlePrice
import kotlinx.serialization.Serializable
import serialization.ArticlePriceSerializer

/**
 * A null or absent email makes decoding fail.
 */
@Serializable
data class UserUpdate(
    val gender: Long?,
    val firstName: String?,
    val lastName: String?,
    val email: String,
    @Serializable(with = ArticlePriceSerializer::class) val birthDate: ArticlePrice?,
    val phone: String?,
    val subscribedToInvitationsEmails: Boolean?
)
