package screens.shop

internal class ProductDetailShopTheLookCoroutine(private val screen: ProductDetailViewModel, private val looks: List<String>) {


    // the call must be in a coroutine scope
    suspend fun run() {
        // The look books are loaded before the next screen is built, and only then shown through
        // priceState.
        val lookBooks = screen.quickShopRepository.loadLookBooks(looks)
        val nextScreen = MediaVariantsController(lookBooks)
        screen.priceState.show(nextScreen)
    }
}
