/*
 * Wraps one suspended call that loads the product for the given code.
 */
package screens.shop

private class LoadDataCoroutine(
    private val productDetail: ProductDetailViewModel,
    private val code: String
) {
    suspend fun run() {
        productDetail.loadProduct(code)
    }
}
