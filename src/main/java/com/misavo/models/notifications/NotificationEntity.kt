package com.misavo.models.notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user's notification opt-ins, per channel: each list holds one entry per brand. A null list
 * leaves that channel out (an update sends only the channels it changes).
 */
@Serializable
data class NotificationEntity(
    val sms: List<BrandNotification>? = null,
    val email: List<BrandNotification>? = null,
    val letter: List<BrandNotification>? = null,
) {

    /**
     * One brand's opt-in on a channel; [enabled] is null when the user made no choice.
     */
    @Serializable
    data class BrandNotification(
        @SerialName("value") val enabled: Boolean?,
        val brand: Brand,
    ) {

        @Serializable
        enum class Brand {
            @SerialName("misavo") MISAVO,
            @SerialName("octobre") OCTOBRE,
            @SerialName("petitsezane") PETIT_MISAVO,
            @SerialName("lescomposantes") LES_COMPOSANTES,
        }
    }
}
