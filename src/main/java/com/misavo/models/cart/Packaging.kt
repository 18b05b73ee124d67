/*
 * Holds serializable cart packaging choices: optional intro text and a list of articles, each
 * offering options.
 */
package com.misavo.models.cart

import kotlinx.serialization.Serializable

@Serializable
data class Packaging(
    val intro: String?,
    val articles: List<Article>,
) {
    @Serializable
    data class Article(
        val name: String,
        val urlImage: String?,
        val options: List<Option>,
        val canSelectAll: Boolean,
    ) {
        /**
         * Option identified by reference, carrying its current selected state.
         */
        @Serializable
        data class Option(
            val reference: String,
            val selected: Boolean,
            val label: String,
        )
    }
}
