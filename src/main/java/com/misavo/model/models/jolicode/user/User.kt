package com.misavo.model.models.jolicode.user

import Cf.g_2
import kotlinx.serialization.Serializable
import serializers.DateTimeSerializer

/**
 * An absent gender decodes to 2; lastName has no default, so its key must be present even when the
 * value is null.
 */
@Serializable
data class User(
    val gender: Long = 2,
    val firstName: String,
    val lastName: String?,
    val email: String,
    val nbOrders: Long,
    @Serializable(with = DateTimeSerializer::class)
    val birthDate: g_2? = null,
    val phone: String? = null,
    val attributsBatch: AttributsBatch? = null,
    val newsletterSubscriptionStatus: Boolean? = null
)
