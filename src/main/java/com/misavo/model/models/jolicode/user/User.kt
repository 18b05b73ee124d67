package com.misavo.model.models.jolicode.user

import app.time.ArticlePrice
import kotlinx.serialization.Serializable
import serialization.ArticlePriceSerializer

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
    @Serializable(with = ArticlePriceSerializer::class)
    val birthDate: ArticlePrice? = null,
    val phone: String? = null,
    val attributsBatch: AttributsBatch? = null,
    val newsletterSubscriptionStatus: Boolean? = null
) {
    /**
     * The communication choice the app requires of a signed-in user (the newsletter status): null until the user has
     * answered, and then the main screen asks for it (CommunicationConsentDialog).
     */
    val requiredInfo: Boolean? get() = newsletterSubscriptionStatus
}
