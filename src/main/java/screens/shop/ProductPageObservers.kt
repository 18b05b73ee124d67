package screens.shop

import di.setVisible

/*
 * The product page view's observers (ProductDetailScreen.createPresenterFromBinding): each gets the
 * page's holder and the kind of the event it serves; a kind nobody passes throws.
 */

/** Kind 0: the "complete the look" block shows or hides; kind 1: an e-mail to prepare. */
class CartCurrencyInfo(private val screen: DocumentScreen, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = when (kind) {
        0 -> screen.binding.completeLookBlock.setVisible(value as Boolean)
        1 -> (value as ProductDetailScreen.PrepareEmailData).let { screen.sendEmail(it.email, it.subject, it.body) }
        else -> throw IllegalArgumentException("CartCurrencyInfo has no kind $kind")
    }
}

/** Kind 0: a link to open in the browser; kind 1: the "other sizes" block shows or hides. */
class HomeBusinessImpl(private val screen: DocumentScreen, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = when (kind) {
        0 -> screen.openLink((value as ProductDetailScreen.OpenBrowserData).link)
        1 -> screen.binding.otherSizeBlock.setVisible(value as Boolean)
        else -> throw IllegalArgumentException("HomeBusinessImpl has no kind $kind")
    }
}

/** Kind 0: the product's link goes to the share sheet. */
class ShareLinkObserver(private val kind: Int, private val screen: DocumentScreen) : (Any?) -> Unit {
    override fun invoke(value: Any?) = when (kind) {
        0 -> screen.shareLink((value as ProductDetailScreen.ShareLinkData).link)
        else -> throw IllegalArgumentException("ShareLinkObserver has no kind $kind")
    }
}
