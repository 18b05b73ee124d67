package screens.shop

import app.cart.CartLookup
import app.factory.UiFactory
import app.forms.choice.ButtonProxy
import app.pager.RecyclerScreen
import app.pager.TransitionHost

/*
 * The product carousel's calls (ProductCarouselVM) under the names it gives them.
 */

/**
 * ProductCarouselVM's view: the bottom sheet of its products ([ProductInfoSection]) with their
 * list ([items]), the "show all" button, the description, the close tap and the title. The list
 * comes as its contract and is narrowed as UiComponentFactory narrows it.
 */
fun UiFactory.createProductCarousel(
    visibilityListener: ProductCarouselVM,
    items: TransitionHost,
    showAll: ButtonProxy,
    description: String,
    onTapClose: CartLookup,
    title: String,
): ProductInfoSection = ProductInfoSection(visibilityListener, items as RecyclerScreen, showAll, description, onTapClose, title)

/**
 * One product of the carousel: its card (ProductCardModel, the catalogue's card), at its place in
 * the carousel; a tap opens the product page.
 */
fun ProductCarouselVM.ProductCarouselItem(product: com.misavo.models.shop.Product): app.product.card.ProductCardModel =
    app.product.card.ProductCardModel(product, this, products.indexOf(product), app.product.card.ProductCardModel.ViewConfig())
