package screens.shop

import com.misavo.models.shop.Product

/**
 * A product list's handler of a tap on a card (ArticlesViewModel's size selector, handed to each card as its
 * ProductCardModel.ViewConfig onOpen/onQuickShop): true when it handled the tap, so the card opens nothing itself.
 */
typealias ProductSelectionHandler = (Product) -> Boolean
