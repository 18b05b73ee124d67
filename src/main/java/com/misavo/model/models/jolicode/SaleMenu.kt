/*
 * Serializable menu holding an optional media URL and nullable child list.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class SaleMenu(
    val mediaUrl: String? = null,
    val children: List<MenuChildren>? = null
)
