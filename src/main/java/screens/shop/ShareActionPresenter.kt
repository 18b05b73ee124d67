/*
 * Holds the gift card screen's content. Each contact action (text, email, link, file, phone, share
 * link) is forwarded to a helper bound to the root view. On creation it scrolls to the top, styles
 * the preview button, and posts a delayed scroll.
 */
package screens.shop

import androidx.fragment.app.Fragment
import app.device.ContactActions
import app.device.ContactActionsHelper
import app.pager.BaseScreen2
import app.pager.BindingHolder
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.ui.binding.MainContentBinding
import app.ui.util.ButtonUtils
import app.ui.utils.DelayedScroll
import java.io.File

class ShareActionPresenter(
    override val proxy: GiftCardScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: MainContentBinding
) : BindingHolder<MainContentBinding>(proxy, activity, fragment, binding), ContactActions {

    private val delegate = ContactActionsHelper(activity, fragment, binding.root)

    init {
        // Every new holder starts at the top of the content.
        binding.scrollView.smoothScrollTo(0, 0)
        binding.btnPrevisualize.let { ButtonUtils.applyStyle(it) }
        // Posting defers this scroll until the icon view's message queue runs it, after this setup
        // has finished.
        binding.iconView.post(DelayedScroll(
            6,
            binding,
            this
        ))
    }

    override fun shareText(link: String) {
        delegate.shareText(link)
    }

    override fun sendEmail(email: String, subject: String?, body: String?) {
        delegate.sendEmail(email, subject, body)
    }

    override fun openLink(link: String) {
        delegate.openLink(link)
    }

    override fun shareFile(file: File, chooserTitle: String) {
        delegate.shareFile(file, chooserTitle)
    }

    override fun dialPhone(phoneNumber: String, country: String?) {
        delegate.dialPhone(phoneNumber, country)
    }


    override fun shareLink(url: String, chooserTitle: String) {
        delegate.shareLink(url, chooserTitle)
    }

    override fun resetScroll() {
        super.resetScroll()
        // After the parent's reset, this jumps the scroll view to the top without animation.
        binding.scrollView.scrollTo(0, 0)
    }
}
