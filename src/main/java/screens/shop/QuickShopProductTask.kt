/*
 * Sets the quick shop's dismiss action to the availability check's result, which may be none.
 */
package screens.shop

import com.misavo.models.shop.Product

internal class QuickShopProductTask(
  private val owner: QuickShop,
  private val product: Product,
) {
  suspend fun run() {
    owner.productFlow.setOnDismiss(QuickShop.checkAvailability(owner, product))
  }
}
