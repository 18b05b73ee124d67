/*
 * Models packaging choices as a serializable tree: packaging info holds an optional intro and a
 * required list of articles, and each article holds its own required list of options whose flags
 * are decoded through LegacyBooleanSerializer.
 */
package com.misavo.model.models.legacy.cart

import serialization.LegacyBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PackagingInfos(
    val intro: String? = null,
    @SerialName(value = "packaging_articles") val packaging_articles: List<Article>
) {
    /**
     * Only name and packaging_options must be present when decoding; the image and additional info
     * fall back to null when their keys are missing.
     */
    @Serializable
    data class Article(
        val name: String,
        @SerialName(value = "cloudinary_image") val cloudinary_image: String? = null,
        @SerialName(value = "additional_info") val additional_info: String? = null,
        @SerialName(value = "packaging_options") val packaging_options: List<Option>
    )

    /**
     * All three flags go through LegacyBooleanSerializer, so their wire form follows that
     * serializer rather than the default Boolean encoding.
     */
    @Serializable
    data class Option(
        @SerialName(value = "packaging_reference") val packaging_reference: String,
        val title: String,
        @Serializable(with = LegacyBooleanSerializer::class)
        @SerialName(value = "is_checked") val is_checked: Boolean,
        @Serializable(with = LegacyBooleanSerializer::class)
        @SerialName(value = "is_select_all") val is_select_all: Boolean,
        @Serializable(with = LegacyBooleanSerializer::class)
        @SerialName(value = "default_value") val default_value: Boolean
    )
}
