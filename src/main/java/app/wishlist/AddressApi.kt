package app.wishlist

import app.pager.WebViewController

/**
 * The outgoing actions of the alerts page view (PageScreen): each is posted to an event flow that
 * the page's presenter observes.
 */
interface AddressApi : WebViewController {
    fun prepareEmail(email: String, subject: String?, body: String?)

    fun shareLink(link: String)
}
