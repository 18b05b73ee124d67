/*
 * Turns one shop product of either supported kind into a list row. It works out a badge label, a
 * crossed-out price, a current price and an image URL from the product. It passes these, along
 * with the two tap callbacks, to a view built by the UI factory. Each value branches on whether
 * the product is a Product or a WishListProduct, and any other kind throws. The row's key comes
 * from the product's display name.
 */
package app.wishlist

import app.pager.CoroutineLauncher
import app.richtext.DrawableSpec
import app.factory.ServiceLocator
import com.misavo.models.shop.Product
import com.misavo.models.shop.ProductWithDataInterface
import com.misavo.models.shop.WishListProduct
import screens.shop.ProductSelection
import screens.shop.getDisplayName
import screens.shop.getMediaUrl
import screens.shop.getProductStatus
import screens.shop.getWishListLabel
import app.deeplink.CurrencyFormatter

/**
 * The constructor arguments are used only while the object is being built; only the product is
 * kept afterwards, for the key.
 */
internal class WishListItem2(
    product: ProductWithDataInterface,
    icon: DrawableSpec,
    onTapImage: () -> Unit,
    onTapIcon: () -> Unit
) : CoroutineLauncher<Any?>() {
    private val product = product

    /**
     * The badge is worked out once. For a Product it depends on the selection status, and an empty
     * selection gives null, which means no badge. For a WishListProduct it is the wishlist label.
     */
    val productBadge = when (product) {
        is Product -> {
            when (getProductStatus(product)) {
                ProductSelection.SelectionMultiple -> ServiceLocator.strings.multipleSelectionLabel()
                ProductSelection.SelectionSingle -> ServiceLocator.strings.singleSelectionLabel()
                ProductSelection.SelectionEmpty -> null
                ProductSelection.SelectionUnknown -> ServiceLocator.strings.unknownSelectionLabel()
            }
        }
        is WishListProduct -> getWishListLabel(product)
        else -> throw NoWhenBranchMatchedException()
    }

    override val proxy: ScreenViewScope

    init {
        // The first argument is true only when a badge exists. This works because productBadge is
        // declared above this init block, so it is already set when the block runs.
        proxy = ServiceLocator.uiFactory.createSocialLogin(
            productBadge != null,
            icon,
            product.getLabel(),
            if (product is Product) {
                // An old price is shown only when the selected variant has one, formatted in that
                // variant's currency. Otherwise null is passed.
                val selectedVariant = product.selectedVariant
                val oldPrice = selectedVariant.oldPrice
                if (oldPrice != null) {
                    CurrencyFormatter.formatCurrency(oldPrice, selectedVariant.isoCurrency)
                } else {
                    null
                }
            } else if (product is WishListProduct) {
                product.displayCrossedOutPrice
            } else {
                throw NoWhenBranchMatchedException()
            },
            onTapIcon,
            onTapImage,
            productBadge,
            if (product is Product) {
                // The current price uses the same variant and currency as the old price, so the
                // two always match.
                val selectedVariant = product.selectedVariant
                CurrencyFormatter.formatCurrency(selectedVariant.price, selectedVariant.isoCurrency)
            } else if (product is WishListProduct) {
                product.displayPrice
            } else {
                throw NoWhenBranchMatchedException()
            },
            if (product is Product) {
                // The image is looked up in order. First the product's own URL. Then the media of
                // the first variant whose code equals the selected variant's code. Then the media
                // of the selected variant itself. The result may still be null.
                var url = product.imageUrl
                if (url == null) {
                    val selected = product.selectedVariant
                    val variant = product.variants.find { it.code == selected.code }
                    url = if (variant != null) getMediaUrl(variant) else null
                    if (url == null) {
                        url = getMediaUrl(selected)
                    }
                }
                url
            } else if (product is WishListProduct) {
                product.imageUrl
            } else {
                throw NoWhenBranchMatchedException()
            }
        )
    }

    /**
     * The display name tells the items of the list apart.
     */
    override val key: String
        get() = getDisplayName(product)
}
