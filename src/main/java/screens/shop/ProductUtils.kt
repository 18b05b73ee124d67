package screens.shop

import app.factory.ServiceLocator
import com.misavo.models.shop.Product
import com.misavo.models.shop.ProductWithDataInterface
import com.misavo.models.shop.Variant
import com.misavo.models.shop.WishListProduct

/**
 * Only Product and WishListProduct are handled; any other implementation throws.
 */
fun isAvailable(product: ProductWithDataInterface): Boolean = when(product) {
    is Product -> product.selectedVariant.selectedItem.available
    is WishListProduct -> product.available
    else -> throw NoWhenBranchMatchedException()
}

/**
 * The EAN that names a product in the wish list and the stock alerts: the selected item's for a
 * product, its own for a wish-list product.
 */
fun getDisplayName(product: ProductWithDataInterface): String = when(product) {
    is Product -> product.selectedVariant.selectedItem.ean
    is WishListProduct -> product.ean
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Uses the media at photoIndex, else the first media, else searchImageUrl. With photoIndex 5 and 2
 * medias, medias[0] is used. With no media at all, searchImageUrl is used.
 */
fun Variant.getMediaUrl(): String? = ((photoIndex?.let{ medias.getOrNull(it) }) ?: medias.firstOrNull())?.url ?: searchImageUrl

fun Product.getProductStatus(): ProductSelection {
    val variant = this.selectedVariant
    // Order matters: availableSoon wins over availability, and an available item wins over one
    // held in another shopper's basket.
    // Order matters: availableSoon wins over availability, and an available item wins over low
    // stock.
    return when {
        variant.availableSoon -> ProductSelection.SelectionMultiple
        variant.available && variant.selectedItem.available -> ProductSelection.SelectionEmpty
        variant.available && variant.selectedItem.inOtherBasket -> ProductSelection.SelectionSingle
        else -> ProductSelection.SelectionUnknown
    }
}

fun WishListProduct.getWishListStatus(): ProductSelection {
    return when(this.status) {
        is WishListProduct.Status.InOtherBasket -> ProductSelection.SelectionSingle
        is WishListProduct.Status.ComingSoon -> ProductSelection.SelectionMultiple
        else -> if(this.available) ProductSelection.SelectionEmpty else ProductSelection.SelectionUnknown
    }
}

fun WishListProduct.getWishListLabel(): String? {
    // SelectionEmpty has no label; the other states read theirs from the account service.
    return when(this.getWishListStatus()) {
        ProductSelection.SelectionEmpty -> null
        ProductSelection.SelectionMultiple -> ServiceLocator.accountService.multipleSelectionLabel()
        ProductSelection.SelectionSingle -> ServiceLocator.accountService.singleSelectionLabel()
        ProductSelection.SelectionUnknown -> ServiceLocator.accountService.unknownSelectionLabel()
        else -> null
    }
}
