/*
 * Serializable menu node that nests further nodes of its own type through children.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class SubMenuChildren(
    val level: Int? = null,
    val label: String? = null,
    val link: String? = null,
    val subCategoryIds: List<String>? = null,
    val children: List<SubMenuChildren>? = null,
    val mobileMediaUrl: String? = null,
    val mobileFullWidth: Boolean = false,
    val hasProducts: Boolean? = null,
)
