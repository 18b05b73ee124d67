package screens.shop

import app.pager.WebViewController

/**
 * The view contract of the product page's operation card ([PromoCodeScreen], made by
 * UiFactory.createOrderSummaryCard for [ProductDetailsSection]): copy its code, open a link in the
 * browser, show a toast, and the moment it enters the screen.
 */
interface PromoCodeContract : WebViewController {

    fun copyToClipboard(label: String?, content: String, onDone: () -> Unit)

    fun openExternal(url: String)

    fun showToast(message: String, isLong: Boolean)

    fun onEnter()
}
