package checkout2

import app.pager.WebViewController

/** The checkout help sheet's view (SupportScreen): it opens the mail app or WhatsApp for the shopper. */
interface ContactView : WebViewController {
    fun openEmail(email: String, subject: String?, body: String?)

    fun openWhatsApp(phoneNumber: String, message: String?)
}
