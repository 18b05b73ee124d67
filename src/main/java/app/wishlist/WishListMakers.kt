package app.wishlist

import app.components.DynamicButton
import app.factory.ServiceLocator
import app.factory.UiFactory
import app.pager.TransitionHost
import app.screens.ActionRunner
import app.screens.DispatchingFunction0
import app.screens.WebCallbackAction
import app.richtext.DrawableSpec
import app.ui.ActionCallback
import app.wishlist.ActionCallback as ActionCallback2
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

/** A wish-list section's header over its products' list, with its "see all" button (ProductListSection). */
fun ServiceLocator.createSectionHeader(products: TransitionHost, label: String, onTapSeeAll: () -> Unit, seeAllBtnLabel: String): ProductsSection =
    uiFactory.createProductsSection(products, label, onTapSeeAll, seeAllBtnLabel)

/** A product of a wish-list section (WishListItem2): picture, name, prices, its badge and the wish-list icon. */
internal fun UiFactory.createSocialLogin(
    showIcon: Boolean, icon: DrawableSpec, label: String, subtitle: String?, onTapIcon: () -> Unit,
    onTapImage: () -> Unit, caption: String?, price: String, imageUrl: String?,
): ScreenViewScope = ProductTile(showIcon, icon, label, subtitle, onTapIcon, onTapImage, caption, price, imageUrl)

/** A stock alert's card (WishListProductItem2): its add-to-basket button, the product's texts and its taps. */
fun UiFactory.createReturnDraft(
    addToBasketButton: ScreenView, availability: String?, color: String, label: String, notice: String?,
    onTapDelete: WebCallbackAction, onTapImage: ActionCallback2, price: String, size: String, imageUrl: String?,
): CardFormView = WishListProductItem3(
    addToBasketButton as DynamicButton, availability, color, label, notice, onTapDelete, onTapImage, price, size, imageUrl,
)

/** The product's name, in the getter form WishListItem2 reads it. */
internal fun com.misavo.models.shop.ProductWithDataInterface.getLabel(): String = label
