/*
 * Holds a serializable shop product: its currency, link, variants and the selected variant, plus
 * optional extras such as cross-sell products, a popin, a size guide and a label decoration.
 * Products nest through cross-sell lists and popins.
 */
package com.misavo.models.shop

import shop.BlendMode
import kotlinx.serialization.Serializable

/**
 * Only the first six fields are required; kotlinx.serialization fills the defaulted ones when
 * input omits them.
 */
@Serializable
data class Product(
    override val path: String?,
    override val label: String,
    val isoCurrency: String,
    val variants: List<Variant>,
    val selectedVariant: Variant,
    val link: String,
    val crossSellProducts: List<Product> = emptyList(),
    val sizeGuideLink: String? = null,
    val displaySubCategoryProducts: Boolean = false,
    val imageUrl: String? = null,
    val crossSellPopin: CrossSellPopin? = null,
    val mediaExistsInVariant: Boolean = false,
    val labelDecoration: LabelDecoration? = null,
    val plpMedias: List<Media> = emptyList(),
) : ProductWithDataInterface(), BlendMode {

    /**
     * Sealed, so a popin is exactly one of the two kinds below.
     */
    @Serializable
    sealed interface CrossSellPopin {
        @Serializable
        data class CrossSellProductsPopin(val title: String, val description: String, val products: List<Product>) : CrossSellPopin

        @Serializable
        data class CrossSellShopTheLookPopin(val products: List<Product>) : CrossSellPopin
    }

    /**
     * Only color is required; any of the four side texts may be absent.
     */
    @Serializable
    data class LabelDecoration(
        val color: String,
        val textTop: String? = null,
        val textLeft: String? = null,
        val textRight: String? = null,
        val textBottom: String? = null,
    )
}
