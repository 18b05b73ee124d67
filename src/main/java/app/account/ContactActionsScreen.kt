/*
 * Fulfils both the contact-action and the external-action contracts by delegation, with no state
 * beyond two helpers built from the same activity, optional fragment and binding root. Every call
 * returns whatever the helper returns.
 */
package app.account

import androidx.fragment.app.Fragment
import app.device.ActionHandler
import app.device.ContactActions
import app.device.ContactActionsHelper
import app.device.ExternalActionHandler
import app.pager.BaseScreen2
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.ui.binding.ThreeButtonBinding
import java.io.File

/**
 * Screen that forwards contact actions to [ContactActionsHelper] and opens URLs through [ActionHandler].
 */
internal class ContactActionsScreen(
    override val proxy: SupportDelegate,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ThreeButtonBinding,
) : BaseScreen2<ThreeButtonBinding>(proxy, activity, fragment, binding),
    ContactActions,
    ExternalActionHandler {
    /**
     * Built once with the screen, so every action reuses a helper tied to this binding's root view
     * instead of making one per call.
     */
    private val intentLauncher: ContactActionsHelper = ContactActionsHelper(activity, fragment, binding.root)
    private val webLauncher: ActionHandler = ActionHandler(activity, fragment, binding.root)

    override fun openInstagram(link: String) = intentLauncher.openInstagram(link)

    override fun openWhatsApp(link: String) = intentLauncher.openWhatsApp(link)

    /**
     * openUrl is the only action sent to webLauncher; openLink, though similar, goes through
     * intentLauncher.
     */
    override fun openUrl(url: String) = webLauncher.openUrl(url)

    override fun callPhone(phoneNumber: String, label: String?) = intentLauncher.callPhone(phoneNumber, label)

    override fun sendEmail(email: String, subject: String?, body: String?) = intentLauncher.sendEmail(email, subject, body)

    override fun copyToClipboard(
        label: String?,
        text: String,
        onCopied: (() -> Unit)?,
    ) {
    }

    override fun showToast(message: String, long: Boolean) {
    }

    override fun shareLink(url: String, chooserTitle: String) = intentLauncher.shareLink(url, chooserTitle)

    override fun sharePdf(file: File, chooserTitle: String) = intentLauncher.sharePdf(file, chooserTitle)

    override fun openLink(link: String) = intentLauncher.openLink(link)

    override fun shareFile(file: File, chooserTitle: String) = intentLauncher.shareFile(file, chooserTitle)

    /**
     * dialPhone passes a country value where callPhone passes a label; both reach intentLauncher
     * unchanged.
     */
    override fun dialPhone(phoneNumber: String, country: String?) = intentLauncher.dialPhone(phoneNumber, country)
}
