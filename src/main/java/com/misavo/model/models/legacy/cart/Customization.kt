package com.misavo.model.models.legacy.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Personnalisation du panier
 */
@Serializable
data class Customization(
    val id: Long,

    @SerialName("type_id")
    val typeId: Int,

    @SerialName("char_limit")
    val charLimit: Int = 0,

    @SerialName("customization_text")
    val customizationText: String? = null
) {
    // Affiche les noms des champs JSON
    override fun toString(): String =
        "Customization(id=$id, type_id=$typeId, char_limit=$charLimit, customization_text=$customizationText)"
}
