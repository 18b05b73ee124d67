package app.returns2

import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.device.ContactActionsHelper
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.HeaderBodyFooterBinding

/**
 * The holder of the return detail sheet (SheetScreen): it acts on the sheet's events by starting the activity that
 * opens each link, e-mail or file (ContactActionsHelper).
 */
class ContactLinksView(
    override val proxy: SheetScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: HeaderBodyFooterBinding,
) : BindingHolder<HeaderBodyFooterBinding>(proxy, activity, fragment, binding) {

    private val actions = ContactActionsHelper(activity, fragment, binding.root)

    fun openPage(data: SheetScreen.OpenBrowserData) = actions.openLink(data.link)

    /** The Instagram account in the Instagram app; nothing without an account. */
    fun openInstagram(data: SheetScreen.OpenInstagramData) {
        data.account?.let { actions.openLink("instagram://user?username=" + Uri.encode(it)) }
    }

    fun openPdf(data: SheetScreen.OpenPdfData) = actions.openLink(data.url)

    fun openPdf(data: SheetScreen.OpenPdfFromFileData) = actions.shareFile(data.file, data.chooserTitle)

    fun openWhatsApp(data: SheetScreen.OpenWhatsAppData) = openWhatsApp(data.phoneNumber, data.message)

    /** A WhatsApp conversation with [phoneNumber], [message] typed in, in the WhatsApp app. */
    fun openWhatsApp(phoneNumber: String?, message: String?) {
        val uri = Uri.Builder().scheme("whatsapp").authority("send")
        phoneNumber?.let { uri.appendQueryParameter("phone", it) }
        message?.let { uri.appendQueryParameter("text", it) }
        actions.openLink(uri.build().toString())
    }

    fun prepareEmail(data: SheetScreen.PrepareEmailData) = actions.sendEmail(data.email, data.subject, data.body)

    fun shareLink(data: SheetScreen.ShareLinkData) = actions.shareLink(data.link, "")

    /** A short message over the screen. */
    fun showMessage(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }
}
