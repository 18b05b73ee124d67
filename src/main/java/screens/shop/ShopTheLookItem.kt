/*
 * A WebViewController type; its Infos holds name and detail, plus an optional oldPrice, subtitle
 * and imageUrl.
 */
package screens.shop

import app.pager.WebViewController

interface ShopTheLookItem : WebViewController {
  data class Infos(
      val name: String,
      val oldPrice: String?,
      val subtitle: String?,
      val imageUrl: String?,
      val detail: String,
  )
}
