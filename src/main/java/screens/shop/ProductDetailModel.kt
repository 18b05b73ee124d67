package screens.shop

import app.cart.PoissonOperationData
import app.state2.ConfState
import com.misavo.models.shop.Product
import com.misavo.states.getRootState
import combinedata.StateCombinator
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ProductDetailModel(override val coroutineContext: CoroutineContext, val confState: ConfState) :
 CoroutineScope, QuickShopRepository {
  val frenchMarket: Boolean

  override suspend fun loadProduct(ean: String): Product {
     return confState.confSettings.loadProduct(ean)
   }

  override suspend fun saveProduct(product: Product) {
     confState.confSettings.saveProduct(product)
   }

  override fun isFrench() = frenchMarket

  override suspend fun fetchCart(): Any? {
     return confState.confLinks.fetchCart()
   }

  init {
    // The result is the wish list EANs, or null when there is no connected state or no
    // paymentActions. The empty list is the starting value.
    StateCombinator.combine(this, getRootState().connectedConfHolder, emptyList()) { cs ->
      cs?.paymentActions?.run {
        cartActions.run {
          wishListEans
        }
      }
    }
    // Locale.ROOT keeps the upper-casing independent of the device locale, so "fr" and "Fr" both
    // count as French.
    frenchMarket = (confState.country.code.uppercase(Locale.ROOT) == "FR")
  }

  override suspend fun fetchProduct(idOrUrl: String): Product = loadProduct(idOrUrl)

  override fun isEnabled() = true

  /** The operation (Poisson) banner of the product page, or null when none runs. */
  suspend fun loadOperation(): PoissonOperationData? = confState.confLinks.findOperationData()

  /** A product opened from the quick shop goes to the last seen products like a product page. */
  suspend fun addToQuickShop(product: Product) = saveProduct(product)

  /** The products of a look (shop the look), those still available. */
  suspend fun loadLookBooks(looks: List<String>): List<Product> =
    confState.confSettings.filterAvailableProducts(looks)
}
