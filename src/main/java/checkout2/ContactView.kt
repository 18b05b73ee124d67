package checkout2

/**
 * The checkout help sheet's view (SupportScreen): it opens the mail app or WhatsApp for the shopper, and does the contact
 * actions of a checkout step's view (TunnelStepView, the confirmation's proxy).
 */
interface ContactView : TunnelStepView {
    fun openEmail(email: String, subject: String?, body: String?)

    fun openWhatsApp(phoneNumber: String, message: String?)
}
