/*
 * Serializable photo URLs and media type, each nullable and defaulting to null.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class Photo(
    val mainUrl: String? = null,
    val swiperUrl: String? = null,
    val zoomUrl: String? = null,
    val crossSellUrl: String? = null,
    val mediaType: String? = null,
)
