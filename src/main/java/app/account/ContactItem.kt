package app.account

/**
 * What the support screen's logic asks of its view ([SupportDelegate]): each request is handed to
 * the view's holder, which opens the mail app, WhatsApp, an external page or a dialog. It is the help page's
 * view ([PersonalInfosActions]: HelpScreenBase types its view so).
 */
interface ContactItem : PersonalInfosActions {

    override fun prepareEmail(email: String, subject: String?, body: String?)

    fun openWhatsApp(phoneNumber: String, message: String?)

    fun dismiss(title: String, immediate: Boolean)

    fun openExternal(url: String)

    fun showDialog(title: String?, message: String, onYes: () -> Unit)
}
