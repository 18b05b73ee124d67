package screens.shop

/**
 * The quick-shop popin's view contract ([QuickShopDelegate], made by UiFactory.createCategoryNav for
 * [QuickShop]): the card's name, price and old price, and the tap of its wish-list button (none
 * hides it). [QuickShop] holds it as its [PopinContract].
 */
interface QuickShopVC : PopinContract {

    var addToWishList: (() -> Unit)?

    var state: State?

    /** The texts of the card; oldPrice is null when there is no crossed-out price. */
    data class State(val name: String, val price: String, val oldPrice: String?)

    /**
     * The popin's dismiss action is the card's wish-list action: QuickShopProductTask sets it when
     * the product cannot be bought (QuickShop.checkAvailability).
     */
    override fun setOnDismiss(onDismiss: () -> Unit) {
        addToWishList = onDismiss
    }

    /** A state shown through the popin contract becomes the card's texts. */
    override fun showState(state: PopinContract.State) {
        this.state = State(state.name, state.price, state.oldPrice)
    }
}
