/*
 * Label contract plus the four optional text fields a product label shows.
 */
package products

import app.pager.WebViewController

interface ProductLabel : WebViewController {
    data class Label(val name: String?, val comingSoon: String?, val price: String?, val oldPrice: String?)
}
