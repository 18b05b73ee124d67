/*
 * Holds one variant of a product as decoded from or encoded to serialized data: its photos,
 * prices, labels and descriptions, availability and preorder state, items, service options and
 * origin countries. Nothing here computes anything; the class only carries values between the
 * serializer and the code that reads them.
 */
package com.misavo.model.models.jolicode

import kotlinx.serialization.Serializable
import serialization.ArticlePriceSerializer
import app.time.ArticlePrice

/**
 * Only code, displayPrice, price, available and items have no default, so decoding fails when any
 * of them is absent while every other field falls back to its default. mediaVariants becomes an
 * empty list when absent but null when sent as null. preorderDateEnd is read and written through
 * ArticlePriceSerializer instead of the generated serializer.
 */
@Serializable
data class Variant(
    val code: String,
    val imageUrl: String? = null,
    val photos: List<Photo> = emptyList(),
    val previewPhotoIndex: Int? = null,
    val photoIndex: Int? = null,
    val label: String? = null,
    val name: String? = null,
    val tracking: Tracking? = null,
    val displayPrice: String,
    val price: Int,
    val discounted: Boolean = false,
    val crossedOutPrice: Int? = null,
    val context: Context? = null,
    val productLabel: String = "",
    val sizingTips: String? = null,
    val description: String = "",
    val technicalDescription: List<String> = emptyList(),
    val displayComposition: String? = null,
    val madeIn: String? = null,
    val care: String? = null,
    val workshop: String? = null,
    val available: Boolean,
    val availableSoon: Boolean? = null,
    @Serializable(with = ArticlePriceSerializer::class)
    val preorderDateEnd: ArticlePrice? = null,
    val preorderDate: String? = null,
    val preorder: Boolean? = null,
    val items: List<Item>,
    val link: String? = null,
    val selectedItem: Item? = null,
    val csr: List<Csr>? = null,
    val customisation: CustomisationService? = null,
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
)
