/*
 * After a one-second pause, reports the chosen size of the currently selected variant to
 * analytics. If no variant is selected at that moment, nothing is sent.
 */
package screens.shop

import com.misavo.models.shop.Item
import kotlinx.coroutines.delay

private class OnSizeSelectedCoroutine(
    private val productDetail: ProductDetailViewModel,
    private val item: Item
) {
    suspend fun run() {
        delay(1000L)
        val variant = productDetail.variantSelector.selectedVariant
        if (variant != null) {
            val analytics = productDetail.getAnalytics()
            val sizeName = item.itemSize
            analytics.trackSizeSelected(variant, sizeName)
        }
    }
}
