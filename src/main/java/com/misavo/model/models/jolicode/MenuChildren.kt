/*
 * A serializable menu entry; its label, link and nested children are null when absent.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class MenuChildren(
    val label: String? = null,
    val link: String? = null,
    val children: List<SubMenuChildren>? = null
)
