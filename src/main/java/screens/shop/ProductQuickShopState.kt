/*
 * Declares the quick-shop state contract and the text data its card shows.
 */
package screens.shop

import app.pager.WebViewController

interface ProductQuickShopState : WebViewController {
  data class Infos(
    val name: String,
    val price: String,
    val oldPrice: String?,
    val subtitle: String?,
    val imageUrl: String?,
    val detail: String,
  )
}
