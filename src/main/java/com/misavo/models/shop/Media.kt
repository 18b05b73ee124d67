package com.misavo.models.shop

import kotlinx.serialization.Serializable

/** One media of a product variant: a photo, or a video shown over its main image. */
@Serializable
sealed class Media {
    abstract val url: String

    @Serializable
    data class Photo(override val url: String) : Media()

    @Serializable
    data class Video(override val url: String, val mainUrl: String) : Media()

    @Serializable
    enum class MediaType { PHOTO, VIDEO }
}
