/*
 * Exposes the ContactActions operations on a returns screen by forwarding each call unchanged to a
 * ContactActionsHelper built from the same activity, host fragment and root view. The holder adds
 * no logic of its own, so dialing, link, file and email behaviour is whatever the helper does.
 */
package app.returns2

import androidx.fragment.app.Fragment
import app.device.ContactActions
import app.device.ContactActionsHelper
import app.pager.BaseScreen2
import app.pager.HostActivity
import app.ui.binding.ButtonPairRecyclerBinding
import java.io.File

class ContactActionsHolder(
    override val proxy: ReturnsScreen,
    activity: HostActivity,
    host: Fragment?,
    binding: ButtonPairRecyclerBinding,
) : BaseScreen2<ButtonPairRecyclerBinding>(proxy, activity, host, binding), ContactActions {
    /**
     * Built once per holder, and it works against this binding's root view, so it lives exactly as
     * long as the holder.
     */
    private val delegate = ContactActionsHelper(activity, host, binding.root)


    /**
     * Fixed to true: this holder never reports itself hidden or disabled.
     */
    override val isVisible: Boolean = true
    override val isEnabled: Boolean = true


    override fun dialPhone(phoneNumber: String, contentDescription: String?) {
        delegate.dialPhone(phoneNumber, contentDescription)
    }

    override fun openUrl(url: String, chooserTitle: String) {
        delegate.openUrl(url, chooserTitle)
    }

    /** A link is shared the way it is opened: through the chooser titled [chooserTitle]. */
    override fun shareLink(url: String, chooserTitle: String) = delegate.shareLink(url, chooserTitle)

    override fun shareFile(file: File, chooserTitle: String) {
        delegate.shareFile(file, chooserTitle)
    }

    override fun openLink(link: String) {
        delegate.openLink(link)
    }

    override fun callNumber(link: String) {
        delegate.callNumber(link)
    }

    override fun sendEmail(email: String, subject: String?, body: String?) {
        delegate.sendEmail(email, subject, body)
    }

}
