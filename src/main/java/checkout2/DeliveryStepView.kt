/*
 * Binds the delivery step's contact sheet and forwards every contact action to one
 * ContactActionsHelper built on the same activity, fragment and binding root. SupportScreen events
 * arrive through the on… handlers, which unpack their data and call the matching action; missing
 * optional fields either drop the event or become empty text. Building the view also asks the Play
 * review manager for a review flow and launches it on the host activity once that request
 * succeeds.
 */
package checkout2

import androidx.fragment.app.Fragment
import app.device.ContactActions
import app.device.ContactActionsHelper
import app.pager.BindingHolder
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.ui.binding.ContactBinding
import com.google.android.play.core.review.ReviewManagerFactory
import java.io.File

class DeliveryStepView(
    override val proxy: SupportScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ContactBinding
) : BindingHolder<ContactBinding>(proxy, activity, fragment, binding), ContactActions {

    /**
     * Built once per view, so each delegated call uses the same activity, fragment and root view.
     */
    val linkHandler: ContactActionsHelper = ContactActionsHelper(activity, fragment, binding.root)

    init {
        // Uses the application context for the review manager, falling back to the view's own
        // context when that is null.
        val context = context.applicationContext ?: context
        val batchManager = ReviewManagerFactory.create(context)
        val task = batchManager.requestReviewFlow()
        // The review flow launches only if the request task succeeded; a failed request is ignored
        // and not retried.
        task.addOnCompleteListener { if (it.isSuccessful) batchManager.launchReviewFlow(activity, it.result) }
    }

    override fun openLink(link: String) {
        linkHandler.openLink(link)
    }

    override fun sendEmail(email: String, subject: String?, body: String?) {
        linkHandler.sendEmail(email, subject, body)
    }

    override fun openInstagram(link: String) {
        linkHandler.openInstagram(link)
    }

    override fun shareFile(file: File, chooserTitle: String) {
        linkHandler.shareFile(file, chooserTitle)
    }

    override fun dialPhone(phoneNumber: String, country: String?) {
        linkHandler.dialPhone(phoneNumber, country)
    }

    /**
     * Not part of ContactActions; only onOpenWhatsApp calls it here.
     */
    fun openWhatsApp(phoneNumber: String, message: String?) {
        linkHandler.openWhatsApp(phoneNumber, message)
    }

    fun getScreenProxy(): BaseScreen3<*> {
        return proxy
    }

    override fun shareLink(url: String, chooserTitle: String) {
        linkHandler.shareLink(url, chooserTitle)
    }

    // The help sheet's events (SupportScreen's flows), each handed to the contact action it asks for.

    fun onOpenBrowser(data: SupportScreen.OpenBrowserData) {
        openLink(data.link)
    }

    fun onOpenInstagram(data: SupportScreen.OpenInstagramData) {
        // A null account makes this event do nothing.
        data.account?.let { openInstagram(it) }
    }

    fun onOpenPdf(data: SupportScreen.OpenPdfData) {
        openLink(data.url)
    }

    fun onOpenPdfFromFile(data: SupportScreen.OpenPdfFromFileData) {
        // A missing chooser title is passed as an empty string.
        shareFile(data.file, data.chooserTitle ?: "")
    }

    fun onOpenWhatsApp(data: SupportScreen.OpenWhatsAppData) {
        openWhatsApp(data.phoneNumber, data.message)
    }

    fun onPrepareEmail(data: SupportScreen.PrepareEmailData) {
        sendEmail(data.email, data.subject, data.body)
    }

    fun onShareLink(data: SupportScreen.ShareLinkData) {
        // The link is always shared with an empty chooser title.
        shareLink(data.link, "")
    }
}
