package app.catalog.ui

import app.factory.ServiceLocator
import app.factory.UiFactory
import app.pager.BaseItem
import app.product.card.ProductCardItem
import app.product.card.ProductCardModel
import app.wishlist.ActionCallback
import com.misavo.models.shop.Product

/*
 * The catalogue's logic items call UiFactory's view makers under these names; each builds the view
 * item of the maker UiFactory declares for it (same values, in the factory's order).
 */

/** The image block of [CatalogImageItem]: its image, the tap on its link, its title and its description. */
fun UiFactory.createSortMenu(imageUrl: String, analytics: ActionCallback?, description: String?, title: String?): ImageBlockItem =
    createImageBlockItem(imageUrl, analytics, title, description)

/** The title, subtitle and text of [CatalogTextItem]. */
fun UiFactory.createChatWidget(message: String?, subtitle: String?, label: String?): DescriptionItem =
    DescriptionItem(message, subtitle, label)

/** The card of a sale category ([SaleCategoryItem]): its image, its name and the tap that opens it. */
fun UiFactory.createModalOverlay(imageUrl: String?, title: String, onTap: () -> Unit): CategoryItem =
    createCatalogDescriptionItem(imageUrl, title, onTap)

/** The one-label row of a sale entry ([SaleEntryItem]). */
fun UiFactory.createSiteMap(title: String): CatalogLabelItem = createCatalogLabelItem(title)

/** Two sale categories side by side ([ComponentPairItem]); the right one may be an empty group. */
fun UiFactory.createVersionChecker(leftBlock: CategoryItem, rightBlock: BaseItem<*>): PairRowDelegate =
    PairRowDelegate(leftBlock, rightBlock)

/**
 * The link card of a landing ([LandingItem]): its HTML description (link taps to [onClickLink]), its image and its
 * header. The factory's maker takes them in LinkItem's order (text, image, link listener, title).
 */
fun UiFactory.createSubscriptionOffer(
    onClickLink: app.links.LinkClickListener,
    header: String,
    description: String?,
    imageUrl: String?
): LinkItem = createSubscriptionOffer(description, imageUrl, onClickLink, header)

/** The catalogue row of a product ([ProductItem]): the section that holds its card's view. */
fun ServiceLocator.createProductSubscriber(product: ProductCardItem): ProductDelegate = uiFactory.createProductDelegate(product)

/**
 * The configuration of a catalogue row's card ([ProductItem]): a small card (no carousel) whose taps on its header
 * and on its image go to the given actions.
 */
fun ProductCardModel.Companion.ViewConfig(headerListener: (Product) -> Unit, imageListener: (Product) -> Unit): ProductCardModel.ViewConfig =
    ProductCardModel.ViewConfig(compact = true, onTapped = headerListener, addToCartAction = imageListener)
