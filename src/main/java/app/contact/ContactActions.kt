/*
 * Binds a button-panel screen to contact actions: every action method passes its arguments,
 * unchanged, to one ContactActionsHelper. That helper is built once from the activity, the
 * optional parent fragment and the binding's root view. The superclass gets the same host,
 * activity, parent and binding, and getHost returns the host given to the constructor.
 */
package app.contact

import androidx.fragment.app.Fragment
import app.device.ContactActions
import app.device.ContactActionsHelper
import app.pager.AddressFormContract
import app.pager.HostActivity
import app.ui.binding.ButtonPanelBinding
import java.io.File

class ContactScreenHolder(
    private val host: ContactScreen,
    activity: HostActivity,
    parent: Fragment?,
    binding: ButtonPanelBinding
) : AddressFormContract<ButtonPanelBinding>(host, activity, parent, binding), ContactActions {
    /**
     * Created once per holder, so every action uses the same activity, parent and root view.
     */
    private val helper = ContactActionsHelper(activity, parent, binding.root)

    override fun openLink(link: String) {
        helper.openLink(link)
    }

    override fun sendEmail(email: String, subject: String?, body: String?) {
        helper.sendEmail(email, subject, body)
    }

    override fun openLinkInBrowser(link: String) {
        helper.openLinkInBrowser(link)
    }

    override fun shareFile(file: File, chooserTitle: String) {
        helper.shareFile(file, chooserTitle)
    }

    override fun dialPhone(phoneNumber: String, regionCode: String?) {
        helper.dialPhone(phoneNumber, regionCode)
    }

    override fun getHost() = host

    override fun shareLink(url: String, chooserTitle: String) {
        helper.shareLink(url, chooserTitle)
    }
}
