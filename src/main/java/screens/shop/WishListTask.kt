/*
 * Checks the product with the repository, reports the variant to analytics, shows the snackbar
 * with the account currency, then refreshes the buttons.
 */
package screens.shop

import app.factory.ServiceLocator
import com.misavo.models.shop.Product

internal class WishListTask(
  private val owner: QuickShop,
  private val product: Product,
) {
  suspend fun run() {
    owner.run {
      customizationRepository.checkProduct(product)
      // Qualified because, inside run, a bare product names the QuickShop's.
      wishListLazy.value.onVariantAddedToWishList(this@WishListTask.product.selectedVariant)
      val n = ServiceLocator.accountService.getCurrency()
      snackBar.show(n)
      refreshButtons()
    }
  }
}
