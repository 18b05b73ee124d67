/*
 * Serializable slide record; each field defaults to null, so absent keys still decode.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class Slide(
    val title: String? = null,
    val subtitle: String? = null,
    val mediaUrl: String? = null,
    val link: String? = null,
)
