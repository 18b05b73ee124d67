/*
 * Holds optional titles, desktop and mobile image URLs and a link, and implements BlendMode so it
 * can sit in product lists.
 */
package com.misavo.models.shop

import kotlinx.serialization.Serializable
import shop.BlendMode

@Serializable
data class CatalogImage(
    val title: String? = null,
    val subTitle: String? = null,
    val imageUrl: String? = null,
    val mobileImageUrl: String? = null,
    val link: String? = null
): BlendMode
