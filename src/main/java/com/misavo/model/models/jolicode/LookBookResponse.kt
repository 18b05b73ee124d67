/*
 * A serializable look book payload: a list of pages, each with an optional image or video, a text
 * colour and a list of items.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable

@Serializable
data class LookBookResponse(
    val data: List<Page>,
) {
    @Serializable
    data class Page(
        val type: String,
        val imageUrl: String? = null,
        val videoUrl: String? = null,
        val items: List<Item>? = emptyList(),
        val textColor: String? = null,
    ) {
        @Serializable
        data class Item(
            val name: String,
            val comingSoon: Boolean = false,
            val displayPrice: String? = null,
            val displayCrossedOutPrice: String? = null,
            val link: String? = null,
        )
    }
}
