package app.wishlist

/**
 * Wrapper to use a CoroutineScope in screen to refresh some product information that will update later
 *
 * @property viewModel WishListPresenter
 * @property productInPage ProductInPage
 * @constructor
 */
class WishListUpdateCoroutine(
    private val viewModel: WishListPresenter,
    private val productInPage: WishListRepository.ProductInPage
) {

    /**
     * Refresh product information
     *
     * */
    suspend fun run() {
        // Goes through the presenter's repository, passing the product together with the page it
        // came from.
        viewModel.repository.refreshProduct(productInPage)
    }

}
