/*
 * Serializable article with a name, an optional Cloudinary id, optional extra info, a list of
 * options and a flag saying whether all can be selected.
 */
package com.misavo.models.cart

import kotlinx.serialization.Serializable

@Serializable
data class Article(
    val name: String,
    val cloudinaryId: String?,
    val additionnalInfos: String?,
    val options: List<Option>,
    val canSelectAll: Boolean
)
