package app.feed

import app.pager.WebViewController

/**
 * The "be notified" item of the home feed as its logic (OptinNotifications) drives it: the image
 * shown behind the button, loaded once the optin banner's URL is known.
 */
interface BasketInteractor : WebViewController {
    fun setBackgroundImageUrl(value: String?)
}
