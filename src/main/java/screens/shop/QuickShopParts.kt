package screens.shop

/*
 * The quick shop's calls under the names its parts give them.
 */

/**
 * QuickShopProductTask's form: the popin's dismiss action when there is one (QuickShop.checkAvailability
 * gives null for a product that can be bought: then no dismiss action is set).
 */
fun PopinContract.setOnDismiss(onDismiss: (() -> Unit)?) {
    if (onDismiss != null) setOnDismiss(onDismiss)
}
