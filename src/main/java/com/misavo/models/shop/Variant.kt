/*
 * Holds one product variant's data (pricing, media, sizing items, stock, composition and origin
 * countries) as a read-only value that kotlinx.serialization can encode and decode, and exposes
 * its tracking data through ButtonsSpec.
 */
package com.misavo.models.shop

import app.time.ArticlePrice
import kotlinx.serialization.Serializable
import shop.ButtonsSpec

/**
 * Properties without a default, including the nullable preorderDate and preOrder, must appear in
 * the input, or decoding fails under the default Json configuration. The other properties fall
 * back to their defaults, so photoIndex becomes 0 and mediaVariants an empty list when absent. The
 * tracking override supplies the property that ButtonsSpec declares.
 */
@Serializable
data class Variant(
    val position: Int? = null,
    val code: String,
    val medias: List<Media> = emptyList(),
    val photoIndex: Int? = 0,
    val searchImageUrl: String? = null,
    val productLabel: String,
    val label: String? = null,
    override val tracking: Tracking? = null,
    val isoCurrency: String,
    val price: Double,
    val displayPrice: String,
    val oldPrice: Double? = null,
    val sizingTips: String? = null,
    val description: String,
    val technicalDescription: String,
    val composition: String? = null,
    val madeIn: String? = null,
    val care: String? = null,
    val workshop: String? = null,
    val available: Boolean,
    val availableSoon: Boolean,
    val preorderDateEnd: ArticlePrice? = null,
    val preorderDate: String?,
    val preOrder: Boolean?,
    val selectedItem: Item,
    val items: List<Item>,
    val csr: List<Csr>? = null,
    val link: String? = null,
    val customisation: Customization? = null,
    val stock: Int? = null,
    val mediaVariants: List<String>? = emptyList(),
    val weavingCountry: String? = null,
    val dyeingCountry: String? = null,
    val finishCountry: String? = null,
    val assemblyCountry: String? = null,
    val quiltingCountry: String? = null,
    val manufacturingCountry: String? = null,
    val includedRecycledMaterials: Int? = null,
    val plasticMicrofiberReject: Boolean? = null,
    val crossSellOtherSizes: List<Product> = emptyList(),
    val availableSizeUuids: List<String> = emptyList(),
    val parentColorUuid: String? = null,
    val typologyUuid: String? = null,
    val isFinalSale: Boolean = false,
) : ButtonsSpec
