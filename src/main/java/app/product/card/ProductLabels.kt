/*
 * Holds a product card's overlay text colour and its four positioned label texts.
 */
package app.product.card

import app.pager.WebViewController

interface ProductLabels: WebViewController {
    data class LabelOverlay(
        val color: String,
        val labelTop: String?,
        val labelBottom: String?,
        val labelLeft: String?,
        val labelRight: String?)
}
