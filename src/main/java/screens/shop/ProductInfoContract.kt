/*
 * A WebViewController contract that displays a product's name, subtitle, image URL, detail and
 * price.
 */
package screens.shop

import app.pager.WebViewController

interface ProductInfoContract : WebViewController {
  data class Infos(
    val name: ArrayList<*>,
    val subtitle: String?,
    val imageUrl: String?,
    val detail: String,
    val price: String?,
  )

  fun showInfos(infos: Infos)
}
