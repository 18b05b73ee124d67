/*
 * Converts catalog, product, search, donation and customisation models from the model layer into
 * the shop models the app displays. The product converters call toShopVariant for each variant.
 * That function turns items, photos, tracking and prices into shop values, reading the currency
 * and price conversion from the root conf state. Cross-sell and popin products are converted by
 * calling toShopProduct again on the nested products. A product whose selected variant is missing,
 * or has no items, raises WrappedException; toShopCatalogProducts catches it and skips the
 * product, while the other entry points pass it to their caller.
 */
package app.cart

import app.deeplink.AppLogger
import app.deeplink.CurrencyFormatter
import app.localization2.WrappedException
import app.state2.ConfState
import app.util.AppContainer
import com.misavo.model.models.CatalogProducts
import com.misavo.model.models.jolicode.CatalogImage
import com.misavo.model.models.jolicode.CatalogListItem
import com.misavo.model.models.jolicode.CatalogProduct
import com.misavo.model.models.jolicode.CatalogText
import com.misavo.model.models.jolicode.Color
import com.misavo.model.models.jolicode.CustomisationService
import com.misavo.model.models.jolicode.Item
import com.misavo.model.models.jolicode.Photo
import com.misavo.model.models.jolicode.Product
import com.misavo.model.models.jolicode.Variant
import com.misavo.model.models.jolicode.SearchedProduct
import com.misavo.model.models.jolicode.config.GetPushProductsResponseDonation
import com.misavo.models.LocalAmount
import com.misavo.models.cart.Donation
import com.misavo.models.cart.DonationArticle
import com.misavo.models.shop.CatalogFilter
import com.misavo.models.shop.ColorFilter
import com.misavo.models.shop.Customization
import com.misavo.models.shop.Media
import com.misavo.models.shop.Position
import shop.BlendMode
import com.misavo.models.shop.SizeFilter
import com.misavo.models.shop.Tracking
import com.misavo.models.shop.TypologyFilter
import com.misavo.states.getRootState
import shop.BlendMode as ShopListItem

/**
 * Despite the name, nothing is stripped: every ".jpg" anywhere in the string is replaced with
 * ".webp", so "a.jpg" becomes "a.webp" and strings without ".jpg" come back unchanged.
 */
fun String.stripImageExtension(): String {
    return this.replace(".jpg", ".webp")
}

/**
 * Returns null when the variant has neither a selected item nor any listed item. The product
 * converters use mapNotNull on that null to drop such variants, or throw when it is the selected
 * one.
 */
suspend fun toShopVariant(variant: Variant, initialDeliveryMode: String, globalEService: GlobalEService?, isSelectedCrossSell: Boolean = false): com.misavo.models.shop.Variant? {
    val selectedItem = variant.selectedItem
    val itemsList = variant.items

    // The selected item comes first when it is not already part of the item list
    val items = if (selectedItem != null && !itemsList.any { it.ean == selectedItem.ean }) {
        listOf(selectedItem.toShopItem()) + itemsList.map { it.toShopItem() }
    } else {
        itemsList.map { it.toShopItem() }
    }

    // The early return also guarantees that items[0] below cannot go out of bounds.
    if (items.isEmpty()) {
        return null
    }

    // When a selected item exists it is converted again, so the chosen item is equal to, but a
    // separate object from, the entry in items; otherwise the first item is used.
    val i = selectedItem?.toShopItem()
            ?: items[0]

    // Both values stay null when the conf state, its country or the conversion result is missing;
    // the fallbacks in the constructor call below then apply.
    val currencyKey = getRootState().confState?.country?.isoCurrencyGlobalE
    // Source prices are in hundredths, so a price of 4990 is passed to the conversion as 49.9.
    val price = getRootState().confState?.convertGlobalEPrice(globalEService, variant.price / 100.0, true)?.amount

    // The crossed-out price goes through the same conversion only when both the converted price
    // and the currency are known, so old and current prices share one currency. Otherwise it is
    // only divided, for example 5990 becomes 59.9.
    val oldPrice = if (price != null && currencyKey != null) {
        variant.crossedOutPrice?.toInt()?.let {
            getRootState().confState?.let { confState ->
                confState.convertGlobalEPrice(globalEService, it / 100.0, true)?.amount
            }
        }
    } else {
        variant.crossedOutPrice?.let { it -> it.toInt() / 100.0 }
    }

    val trackingBase = variant.tracking?.let {
        Tracking(it.legacyId, it.code, it.category, it.categoryReference, it.name, it.type, it.currency, it.ean, it.price, it.variantColor, it.variantParentColor, it.brand, it.productUuid, it.collection, it.sizeUuid, it.fsColor)
    }
    // Tracking data without its own code takes the variant code, so tracking always carries an
    // identifier when the variant has one.
    val tracking = if (trackingBase != null && trackingBase.code == null) {
        trackingBase.copy(code = variant.code)
    } else {
        trackingBase
    }

    var mediaList = variant.photos.mapNotNull { it.toMedia() }
    // Moves the media at the photo index to the front
    val photoIndex = variant.photoIndex ?: 0
    // The index applies to the media list after photos that produce no media were dropped. For
    // three media and index 2 the order becomes [m2, m0, m1]; a negative or out-of-range index
    // leaves the order unchanged.
    if (photoIndex >= 0 && photoIndex < mediaList.size) {
        val mutableMedia = mediaList.toMutableList()
        val element = mutableMedia.removeAt(photoIndex)
        mutableMedia.add(0, element)
        mediaList = mutableMedia
    }
    // Cross-sell variants keep only their leading media, which after the reordering above is the
    // one at the photo index.
    if (isSelectedCrossSell) {
        mediaList = mediaList.take(1)
    }

    return com.misavo.models.shop.Variant(
            position = null,
            code = variant.code,
            medias = mediaList,
            photoIndex = variant.photoIndex,
            searchImageUrl = variant.imageUrl,
            productLabel = variant.productLabel,
            label = variant.label ?: variant.name,
            tracking = tracking?.copy(url = variant.link),
            isoCurrency = currencyKey ?: variant.context?.currency ?: initialDeliveryMode,
            price = price ?: (variant.price / 100.0),
            displayPrice = variant.displayPrice,
            oldPrice = oldPrice,
            sizingTips = variant.sizingTips,
            description = variant.description,
            technicalDescription = variant.technicalDescription.joinToString(separator = "<br/>- ", prefix = "- "),
            composition = variant.displayComposition,
            madeIn = variant.madeIn,
            care = variant.care,
            workshop = variant.workshop,
            available = variant.available,
            availableSoon = variant.availableSoon ?: !variant.available,
            preorderDateEnd = variant.preorderDateEnd,
            preorderDate = variant.preorderDate,
            preOrder = variant.preorder,
            selectedItem = i,
            items = items,
            csr = variant.csr?.map { csr -> com.misavo.models.shop.Csr(csr.key, csr.label) },
            link = variant.link,
            customisation = variant.customisation?.toCustomization(null),
            stock = variant.stock,
            mediaVariants = variant.mediaVariants,
            weavingCountry = variant.weavingCountry,
            dyeingCountry = variant.dyeingCountry,
            finishCountry = variant.finishCountry,
            assemblyCountry = variant.assemblyCountry,
            quiltingCountry = variant.quiltingCountry,
            manufacturingCountry = variant.manufacturingCountry,
            includedRecycledMaterials = variant.includedRecycledMaterials,
            plasticMicrofiberReject = variant.plasticMicrofiberReject,
            crossSellOtherSizes = variant.crossSellOtherSizes.map { toShopProduct(it, initialDeliveryMode, globalEService) },
            availableSizeUuids = variant.availableSizeUuids,
            parentColorUuid = variant.parentColorUuid,
            typologyUuid = variant.typologyUuid
    )
}

/**
 * mediaExistsInVariant overrides the product's own flag when it is non-null. isSelectedCrossSell
 * is forwarded to every variant conversion, so cross-sell products carry a single media per
 * variant.
 */
suspend fun toShopProduct(product: Product, initialDeliveryMode: String, globalEService: GlobalEService?, mediaExistsInVariant: Boolean? = null, isSelectedCrossSell: Boolean = false): com.misavo.models.shop.Product {
    val link = product.link
    val name = product.label

    val confStateProd = getRootState().confState
    // The currency falls back in the same order as in toShopVariant, using the selected variant's
    // context.
    val currency = confStateProd?.country?.isoCurrencyGlobalE
            ?: (product.selectedVariant?.context?.currency ?: initialDeliveryMode)

    val selectedVariant = product.selectedVariant
    val variants = product.variants

    // When the selected variant is missing from the list, it is put in front of it
    val variantsList = if (variants.any { it.code == selectedVariant?.code }) {
        variants.mapNotNull { toShopVariant(it, initialDeliveryMode, globalEService, isSelectedCrossSell) }
    } else {
        listOfNotNull(selectedVariant?.let { toShopVariant(it, initialDeliveryMode, globalEService, isSelectedCrossSell) }) +
                variants.mapNotNull { toShopVariant(it, initialDeliveryMode, globalEService, isSelectedCrossSell) }
    }

    // The selected variant is converted a second time even when it is already in variantsList. A
    // null selected variant, or one without items, aborts the whole product.
    val selectedShopVariant = selectedVariant?.let { toShopVariant(it, initialDeliveryMode, globalEService, isSelectedCrossSell) } ?: throw WrappedException("Un produit sans déclinaison !!", null)
    // The absolute link is the relative product link with a fixed site origin in front of it.
    val absoluteUrl = "https://www.misavo.com" + product.link
    // Cross-sell products recurse with the trimming flag set and inherit the caller's
    // mediaExistsInVariant override.
    val crossSellProducts = product.crossSellProducts.map { toShopProduct(it, initialDeliveryMode, globalEService, mediaExistsInVariant, true) }
    val mediaExistsInVar = mediaExistsInVariant ?: product.mediaExistsInVariant

    val crossSellPopinData = product.crossSellPopin
    // The shop-the-look popin wins when its list is non-empty and its flag is set. Otherwise the
    // products popin is used only if its own flag is set, and the result is null when neither
    // applies.
    val crossSellPopin = if (crossSellPopinData != null && crossSellPopinData.isNotEmpty() && product.isCrossSellPopin) {
        com.misavo.models.shop.Product.CrossSellPopin.CrossSellShopTheLookPopin(crossSellPopinData.map { toShopProduct(it, initialDeliveryMode, globalEService) })
    } else {
        product.crossSellProductPopin?.takeIf { product.isCrossSellProductPopin }?.let {
            com.misavo.models.shop.Product.CrossSellPopin.CrossSellProductsPopin(it.title, it.description, it.products.map { prod -> toShopProduct(prod, initialDeliveryMode, globalEService) })
        }
    }

    return com.misavo.models.shop.Product(
            link = absoluteUrl,
            label = name,
            isoCurrency = currency,
            variants = variantsList,
            selectedVariant = selectedShopVariant,
            path = link,
            crossSellProducts = crossSellProducts,
            sizeGuideLink = product.sizeGuideLink,
            displaySubCategoryProducts = product.displaySubCategoryProducts,
            imageUrl = product.imageUrl,
            crossSellPopin = crossSellPopin,
            mediaExistsInVariant = mediaExistsInVar
    )
}

/**
 * Search results carry only one variant, so variants holds at most that variant and there are no
 * cross-sells or popins.
 */
suspend fun toSearchedShopProduct(searchedProduct: SearchedProduct, initialDeliveryMode: String, globalEService: GlobalEService?): com.misavo.models.shop.Product {
    val link = searchedProduct.link
    val name = searchedProduct.name

    val confStateSearch = getRootState().confState
    val selectedVar = searchedProduct.selectedVariant
    // selectedVariant is read without a null check here, unlike in the other product converters.
    val currency = confStateSearch?.country?.isoCurrencyGlobalE ?: (selectedVar.context?.currency ?: initialDeliveryMode)

    return com.misavo.models.shop.Product(
            link = "https://www.misavo.com" + searchedProduct.link,
            label = name,
            isoCurrency = currency,
            variants = listOfNotNull(toShopVariant(selectedVar, initialDeliveryMode, globalEService, false)),
            selectedVariant = toShopVariant(selectedVar, initialDeliveryMode, globalEService, false) ?: throw WrappedException("Un produit sans déclinaison !!", null),
            path = link,
            crossSellProducts = emptyList(),
            sizeGuideLink = searchedProduct.sizeGuideLink,
            displaySubCategoryProducts = searchedProduct.displaySubCategoryProducts,
            imageUrl = searchedProduct.imageUrl,
            crossSellPopin = null,
            mediaExistsInVariant = searchedProduct.mediaExistsInVariant
    )
}

/**
 * A product whose conversion throws WrappedException is logged and skipped. Any other exception
 * still propagates out of the whole catalog conversion.
 */
suspend fun toShopCatalogProducts(catalogProducts: CatalogProducts, initialDeliveryMode: String, globalEService: GlobalEService?): com.misavo.models.shop.CatalogProducts {
    val items = catalogProducts.products.mapNotNull { item ->
        try {
            item.toShopListItem(initialDeliveryMode, globalEService)
        } catch (e: WrappedException) {
            AppLogger.error("produit ignoré $item", e)
            null
        }
    }
    // Trailing text blocks after the last product are dropped
    val lastIndex = items.indexOfLast { it !is com.misavo.models.shop.CatalogText }
    // With items [P, T, P, T, T], lastIndex is 2 and the first three items are kept. A list with
    // no non-text entry becomes empty.
    val allowedItemsAfterTheLastProduct = if (lastIndex >= 0) items.take(lastIndex + 1) else emptyList()
    val filters = catalogProducts.filters

    return com.misavo.models.shop.CatalogProducts(
            filters = CatalogFilter(
                    sizes = filters.sizes.map { s -> SizeFilter(s.name, s.uuids, s.size_grid_name, s.size_grid_uuid) },
                    colors = filters.colors.map { c -> ColorFilter(c.name, c.uuid, c.priority) },
                    typologies = filters.typologies.map { t -> TypologyFilter(t.name, t.uuid, t.priority) }
            ),
            products = allowedItemsAfterTheLastProduct
    )
}

/**
 * Image entries and unrecognised list item types produce null, which the mapNotNull in
 * toShopCatalogProducts drops.
 */
suspend fun CatalogListItem.toShopListItem(initialDeliveryMode: String, globalEService: GlobalEService?): ShopListItem? {
    return when (val item = this) {
        is CatalogText -> com.misavo.models.shop.CatalogText(item.title, item.subTitle, item.description)
        is CatalogImage -> null
        is CatalogProduct -> {
            val confStateCat = getRootState().confState
            val selectedCatVariant = item.selectedVariant
            val currency = confStateCat?.country?.isoCurrencyGlobalE
                    ?: (selectedCatVariant?.context?.currency ?: initialDeliveryMode)

            val allVars = item.variants
            val variants = if (allVars.any { it.code == selectedCatVariant?.code }) {
                allVars.mapNotNull { toShopVariant(it, initialDeliveryMode, globalEService, false) }
            } else {
                listOfNotNull(selectedCatVariant?.let { toShopVariant(it, initialDeliveryMode, globalEService, false) }) +
                        allVars.mapNotNull { toShopVariant(it, initialDeliveryMode, globalEService, false) }
            }

            // Both throws raise WrappedException, which toShopCatalogProducts catches and then
            // skips this entry.
            val chosenVariant = selectedCatVariant ?: throw WrappedException("Un produit sans déclinaison !!", null)
            val selectedShopVariant = toShopVariant(chosenVariant, initialDeliveryMode, globalEService, false) ?: throw WrappedException("Un produit sans déclinaison !!", null)
            val absoluteUrl = "https://www.misavo.com" + item.link
            // Cross-sell products here are converted without the trimming flag, so they keep all
            // their media.
            val crossSellProducts = item.crossSellProducts.map { toShopProduct(it, initialDeliveryMode, globalEService) }

            // A label decoration only exists when at least one of its texts is set
            val labelDecoration = listOfNotNull(item.textTop, item.textLeft, item.textRight, item.textBottom)
            // For example, only textTop = "New" gives a decoration whose other texts are null;
            // textColor alone does not create one.
            val decoration = if (labelDecoration.isEmpty()) null else com.misavo.models.shop.Product.LabelDecoration(
                    color = item.textColor,
                    textTop = item.textTop,
                    textLeft = item.textLeft,
                    textRight = item.textRight,
                    textBottom = item.textBottom
            )

            // Photos that yield no media are dropped from the listing-page media.
            val medias = item.medias.mapNotNull { m -> m.toMedia() }

            com.misavo.models.shop.Product(
                    link = absoluteUrl,
                    label = item.label,
                    isoCurrency = currency,
                    variants = variants,
                    selectedVariant = selectedShopVariant,
                    path = item.link,
                    crossSellProducts = crossSellProducts,
                    sizeGuideLink = item.sizeGuideLink,
                    displaySubCategoryProducts = item.displaySubCategoryProducts,
                    imageUrl = item.imageUrl,
                    crossSellPopin = null,
                    mediaExistsInVariant = item.mediaExistsInVariant,
                    labelDecoration = decoration,
                    plpMedias = medias
            )
        }
        else -> null
    }
}

/**
 * Photos try zoomUrl, then crossSellUrl, then mainUrl, each with the extension replacement
 * applied. Null is returned only when all three are null.
 */
fun Photo.toMedia(): Media? {
    return if (this.mediaType == "video") {
        val videoUrl = zoomUrl?.stripImageExtension()
                ?: crossSellUrl?.stripImageExtension()
                ?: mainUrl?.stripImageExtension()

        // Because videoUrl falls back to mainUrl, a non-null mainUrl is enough to build a video.
        // The second argument is the unconverted mainUrl.
        if (mainUrl != null && videoUrl != null) Media.Video(videoUrl, mainUrl) else null
    } else {
        val zoom = zoomUrl?.stripImageExtension()
        if (zoom != null) {
            Media.Photo(zoom)
        } else {
            val cross = crossSellUrl?.stripImageExtension()
            if (cross != null) Media.Photo(cross) else mainUrl?.stripImageExtension()?.let { Media.Photo(it) }
        }
    }
}

/**
 * presetMessage is used only when customisationMediaUrl is null; the variant conversion passes
 * null.
 */
fun CustomisationService.toCustomization(presetMessage: String?): Customization {
    val rows = this.rows.map { it.limit }
    val positions = this.positionsV2?.map { pos ->
        Position(pos.label, pos.value, parsePercent(pos.left), parsePercent(pos.right), parsePercent(pos.top), parsePercent(pos.bottom))
    }.orEmpty()
    // Null entries, and entries whose conversion returns null, are dropped rather than failing the
    // customisation.
    val symbols = this.symbols.orEmpty().mapNotNull { it?.charValue() }
    // Colors not in the rgb(R G B) form are dropped.
    val colors = this.colors.orEmpty().mapNotNull { color -> color?.toShopColor() }

    return Customization(
            this.description,
            this.optional,
            this.authorizedCharacters,
            rows,
            positions,
            symbols,
            colors,
            this.price,
            this.customisationMediaUrl ?: presetMessage,
            this.type,
            this.format
    )
}

/**
 * "rgb(12 34 255)" gives components 12, 34 and 255. drop(1) skips the whole-match group, and any
 * missing match, or fewer than three parsed components, yields null. The pattern accepts up to
 * three digits without a 0–255 range check.
 */
fun Color.toShopColor(): com.misavo.models.shop.Color? {
    val result = rgbPattern.find(this.value)?.let { m ->
        m.groups.drop(1).map { g -> g?.value }.mapNotNull { component ->
            component?.let {
                try {
                    it.toInt()
                } catch (e: Exception) {
                    AppLogger.error("Problème au parse d'une couleur de customisation", e)
                    null
                }
            }
        }
    }.orEmpty()

    // The size check is what rejects partial parses; the label is passed through unchanged.
    return if (result.size == 3) com.misavo.models.shop.Color(this.label, result[0], result[1], result[2]) else null
}

/**
 * Products whose selected variant has no selected item are left out of the articles.
 */
suspend fun GetPushProductsResponseDonation.toShopDonation(initialDeliveryMode: String, globalEService: GlobalEService?): Donation {
    val articles = this.products.mapNotNull { donation ->
        val item = donation.selectedVariant.selectedItem
        if (item != null) {
            // A price of 500 becomes 5.0 before formatting with initialDeliveryMode as the
            // currency argument; the label reads "<name> <variant name> - <formatted price>".
            val prix = donation.selectedVariant.price.toDouble() / 100
            val formattedPrice = CurrencyFormatter.formatCurrency(prix, initialDeliveryMode)
            // The variant passed in may be null when the selected variant converts to null.
            DonationArticle(item.ean, "${donation.name} ${donation.selectedVariant.name} - $formattedPrice", toShopVariant(donation.selectedVariant, initialDeliveryMode, globalEService, false))
        } else {
            null
        }
    }
    return Donation(this.name, this.imageUrl, this.text, articles)
}

/**
 * The arguments are positional, so their order must match the shop Item constructor.
 */
fun Item.toShopItem(): com.misavo.models.shop.Item {
    return com.misavo.models.shop.Item(
            this.inOtherBasket,
            this.available,
            this.lastMinuteShoppingAvailable,
            this.size,
            this.ean,
            this.uuid
    )
}

/**
 * "25%" gives 0.25. Strings without "%", fractions such as "12.5%", or text where "%" is not the
 * final character all fail the check or toInt and give null.
 */
fun parsePercent(s: String?): Float? {
    return if (s != null && s.contains("%")) {
        try {
            s.removeSuffix("%").toInt() / 100f
        } catch (e: Exception) {
            null
        }
    } else {
        null
    }
}

/**
 * Requires exactly one space between components and the lowercase "rgb(" prefix; a comma-separated
 * form does not match.
 */
private val rgbPattern = Regex("""rgb\(([0-9]{1,3}) ([0-9]{1,3}) ([0-9]{1,3})\)""")
