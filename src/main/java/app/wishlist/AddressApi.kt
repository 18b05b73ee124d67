package app.wishlist

/**
 * The outgoing actions of the alerts page view (PageScreen): each is posted to an event flow that
 * the page's presenter observes.
 */
interface AddressApi {
    fun prepareEmail(email: String, subject: String?, body: String?)

    fun shareLink(link: String)
}
