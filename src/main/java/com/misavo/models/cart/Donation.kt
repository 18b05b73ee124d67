/*
 * Serializable donation content: a title, text, an optional image URL and its articles.
 */
package com.misavo.models.cart

import kotlinx.serialization.Serializable

@Serializable
data class Donation(val title: String, val imageUrl: String?, val text: String, val articles: List<DonationArticle>)
