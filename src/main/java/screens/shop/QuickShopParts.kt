package screens.shop

/*
 * The quick shop's calls under the names its parts give them.
 */

/**
 * QuickShopProductTask's form: the popin's dismiss action, which is its card's wish-list action (QuickShopVC).
 * QuickShop.checkAvailability gives null when the shown size is in the wish list already (or no shopper is
 * connected): then the action an earlier check set is cleared, which hides the wish-list button.
 */
fun PopinContract.setOnDismiss(onDismiss: (() -> Unit)?) {
    if (onDismiss != null) setOnDismiss(onDismiss) else (this as QuickShopVC).addToWishList = null
}
