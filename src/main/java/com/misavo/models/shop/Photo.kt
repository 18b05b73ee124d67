/*
 * Serializable model that wraps one zoomUrl string for a shop photo.
 */
package com.misavo.models.shop

import kotlinx.serialization.Serializable

@Serializable data class Photo(
    val zoomUrl: String
)
