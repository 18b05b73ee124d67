package app.wishlist

import app.components.DynamicButton
import app.factory.UiFactory
import app.screens.ActionRunner
import app.screens.DispatchingFunction0
import app.ui.ActionCallback
import app.components.ScreenView

/*
 * The wish-list items reach their views through the item factory under these names (WishListItem,
 * VisibilityItemWrapper), until UiFactory takes them: each builds the view its caller declares, from the
 * arguments in the caller's order.
 */

/** The list's last row, which fires [onVisible] once shown (the next page of the wish list). */
fun UiFactory.onVisibleItem(onVisible: () -> Unit): SectionHeader = createOnVisibleItem(onVisible)

/** A wish-list product's card: picture, colour, size, prices and its add-to-basket, delete and share taps. */
fun UiFactory.wishListProduct(
    addToCartButton: ScreenView, color: String, imageUrl: String?, label: String, oldPrice: String?,
    onTapDelete: ActionCallback, onTapImage: DispatchingFunction0, onTapShare: ActionRunner,
    overlayText: String?, price: String, size: String,
): WishListViewScope = WishListProductItem(
    addToCartButton as DynamicButton, color, imageUrl, label, oldPrice, onTapDelete, onTapImage, onTapShare,
    overlayText, price, size,
)
