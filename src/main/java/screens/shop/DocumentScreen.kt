/*
 * Holds the main-screen binding and serves as its ContactActions and ExternalActionHandler by
 * forwarding each call to one of two helpers built on the same activity, fragment and root view.
 * The insets listener pushes the top bar below the system bars by adding the top inset to the
 * bar's original padding and height. On construction a ScrollColorListener is attached to the
 * scroll view. That listener reads minScroll, scrollRange and argbEvaluator from this holder to
 * blend the bar colours as the page scrolls.
 */
package screens.shop

import app.pager.BaseScreen2
import com.misavo.android.R

import android.animation.ArgbEvaluator
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import app.device.ContactActions
import app.device.ContactActionsHelper
import app.device.ExternalActionHandler
import app.device.LinkActionsHelper
import app.pager.BindingHolder
import app.pager.HostActivity
import app.livedata2.LifecycleLiveData
import app.ui.binding.MainScreenBinding
import java.io.File

class DocumentScreen(
    override val proxy: MainViewModel,
    activity: HostActivity,
    fragment: Fragment?,
    binding: MainScreenBinding
) : BindingHolder<MainScreenBinding>(
    proxy,
    activity,
    fragment,
    binding
), ContactActions, ExternalActionHandler {

    private val shareHelper = ContactActionsHelper(activity, fragment, binding.root)
    private val linkHelper = LinkActionsHelper(activity, fragment, binding.root)

    /**
     * Shared with ScrollColorListener, which interpolates the bar and icon colours on each scroll
     * event.
     */
    val argbEvaluator = ArgbEvaluator()

    // Moves the top bar below the status bar.
    private val insetsListener: (WindowInsetsCompat) -> Unit = { insets ->
        val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        binding.rightPanel.setPadding(
            binding.rightPanel.paddingLeft,
            initialPaddingTop + top,
            binding.rightPanel.paddingRight,
            binding.rightPanel.paddingBottom
        )
        binding.rightPanel.layoutParams.height = initialHeight + top
    }

    /**
     * Captured once at construction, so repeated insets callbacks start from the original values
     * instead of stacking: padding 8 with a 24px inset gives 32 on every call, not 56 on the
     * second.
     */
    private val initialPaddingTop = binding.rightPanel.paddingTop

    private val initialHeight = binding.rightPanel.layoutParams.height

    /**
     * Separator height minus toolbar height, so the blend runs from here to minScroll +
     * scrollRange, which equals the separator height; e.g. separator 1px and toolbar 56px give
     * -55, blending from -55 to 1.
     */
    val minScroll = context.resources.getDimension(R.dimen.separator_height) - context.resources.getDimension(R.dimen.toolbar_height)

    val scrollRange = context.resources.getDimension(R.dimen.toolbar_height)

    /** Follows a view property of the product page (its live data) for the life of this holder. */
    fun <T> subscribe(liveData: LifecycleLiveData<T>, onChanged: (T) -> Any?) = observe(liveData, onChanged)

    override val isBackEnabled = true

    override fun getInsetsListener() = insetsListener

    init {
        // Registered after the fields above are initialized; the listener reads them from this
        // holder.
        binding.scrollView.setOnScrollChangeListener(ScrollColorListener(this))
    }


    override fun shareLink(link: String) = shareHelper.shareLink(link)

    override fun sendEmail(email: String, subject: String?, body: String?) =
        shareHelper.sendEmail(email, subject, body)

    /**
     * Routed to shareHelper, while openUrl below goes to linkHelper.
     */
    override fun openLink(link: String) = shareHelper.openLink(link)

    override fun shareFile(file: File, chooserTitle: String) = shareHelper.shareFile(file, chooserTitle)

    override fun callPhone(phoneNumber: String, extra: String?) = shareHelper.callPhone(phoneNumber, extra)

    override fun sharePdf(url: String, chooserTitle: String) =
        shareHelper.sharePdf(url, chooserTitle)

    override fun openUrl(url: String) = linkHelper.openUrl(url)

    override fun showToast(message: String, long: Boolean) = linkHelper.showToast(message, long)

    override fun copyToClipboard(label: String?, content: String, onCopied: (() -> Unit)?) =
        linkHelper.copyToClipboard(label, content, onCopied)

    override fun dialPhone(phoneNumber: String, country: String?) = shareHelper.dialPhone(phoneNumber, country)

    override fun shareLink(url: String, chooserTitle: String) = shareHelper.shareLink(url, chooserTitle)

    override fun showMessage(message: String, isLong: Boolean) = linkHelper.showMessage(message, isLong)

    fun showDialog(title: String?, message: String, onDismiss: (() -> Unit)?) =
        linkHelper.showDialog(title, message, onDismiss)

}
