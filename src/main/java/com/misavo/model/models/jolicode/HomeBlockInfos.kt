/*
 * Describes one block of a home screen as a serializable value, with optional links to a sale,
 * page, product or slide list. Every property has a default, so JSON that omits any key still
 * decodes.
 */
package com.misavo.model.models.jolicode

import app.time.ArticlePrice
import kotlinx.serialization.Serializable

/**
 * Only largeBlock is non-null, defaulting to false, and hiddenTitleArrow alone defaults to false
 * while still accepting null. With the library's default settings, properties equal to their
 * defaults are left out when encoding.
 */
@Serializable
data class HomeBlockInfos(val title: String? = null, val subTitle : String? = null,
                          val largeBlock: Boolean = false, val description: String? = null,
                          val homepageType: String? = null, val type: String? = null,
                          val ctaText: String? = null, val ctaLink: String? = null,
                          val mediaUrl: String? = null, val portrait: Boolean? = null,
                          val displayedDate: ArticlePrice? = null,
                          val leftLabel: String? = null,  val rightLabel: String? = null,
                          val titleType: String? = null, val merchType: String? = null,
                          val link: String? = null,
                          val sale : Sale? = null, val page: Page? = null,
                          val product: Product? = null,
                          val position: Int? = null,
                          val slides: List<Slide>? = null,
                          val blackBackground: Boolean? = null,
                          val landingDescription: String? = null,
                          val landingMediaUrl: String? = null,
                          val landingTitle: String? = null,
                          val hiddenTitleArrow: Boolean? = false,
                          val redirectionType: String? = null

)
