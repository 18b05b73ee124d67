package com.misavo.model.models.legacy.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Requête de personnalisation
 */
@Serializable
data class CustomizeRequest(
    @SerialName("type_id")
    val typeId: Int,

    @SerialName("customization_text")
    val customizationText: String?
) {
    // Affiche les noms des champs JSON
    override fun toString(): String =
        "CustomizeRequest(type_id=$typeId, customization_text=$customizationText)"
}
