/*
 * Maps one cart-operation article to and from JSON with snake_case keys; articleId, name and
 * isAvailable are required, while image, color and size fall back to null when their keys are
 * absent.
 */
package com.misavo.model.models.legacy.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Informations sur les articles de l'opération
 */
@Serializable
data class OperationArticlesInfo(
    @SerialName("article_id")
    val articleId: Long,

    @SerialName("cloudinary_image")
    val cloudinaryImage: String? = null,

    val name: String,
    val color: Color? = null,
    val size: Size? = null,

    @SerialName("is_available")
    val isAvailable: Boolean
) {
    // Affiche les noms des champs JSON
    override fun toString(): String =
        "OperationArticlesInfo(article_id=$articleId, cloudinary_image=$cloudinaryImage, name=$name, " +
            "color=$color, size=$size, is_available=$isAvailable)"

    /**
     * Color is decoded from a nested object holding a name field, not from a bare string.
     */
    @Serializable
    data class Color(
        val name: String
    )

    /**
     * Size, like Color, expects a nested object with a name field.
     */
    @Serializable
    data class Size(
        val name: String
    )
}
