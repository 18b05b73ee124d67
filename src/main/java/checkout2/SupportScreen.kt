/*
 * Shows the contact screen built on ContactBinding and routes each contact action through a flow.
 * The ContactView methods (openLink, sendEmail, dialPhone and the rest) only emit a data object
 * into one of the private LifecycleStateFlows. createHolder binds the DeliveryStepView holder to
 * those flows, so the holder carries out the action. createHolder also attaches the three injected
 * components and adds their holders to the result's children, and release releases the same three,
 * so the two methods must stay in step.
 */
package checkout2

import app.pager.PausableHost
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.checkout.ui.GivingSection
import app.livedata2.LifecycleStateFlow
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.VisibleScreen
import app.serialization.SerializerFactory
import di.ViewUtils
import app.ui.binding.ContactBinding
import com.misavo.android.BaseActivity
import java.io.File

/**
 * The three injected components are attached in createHolder and released in release; onExit is
 * used only as the close button's click handler.
 */
class SupportScreen(
    override val visibilityListener: PausableHost,
    private val footer: CustomerServiceItem,
    private val giving: GivingSection,
    private val loader: VisibleScreen,
    private val onExit: SerializerFactory
) : BaseScreen3<ContactBinding>(), ContactView {

    /**
     * Each flow carries one payload type, and the emitting methods below are paired with the
     * observers in createHolder by the flow they share.
     */
    private val openBrowserFlow = LifecycleStateFlow<OpenBrowserData>(false)
    private val openInstagramFlow = LifecycleStateFlow<OpenInstagramData>(false)
    private val openPdfFlow = LifecycleStateFlow<OpenPdfData>(false)
    private val openPdfFromFileFlow = LifecycleStateFlow<OpenPdfFromFileData>(false)
    private val openWhatsAppFlow = LifecycleStateFlow<OpenWhatsAppData>(false)
    private val prepareEmailFlow = LifecycleStateFlow<PrepareEmailData>(false)
    private val shareLinkFlow = LifecycleStateFlow<ShareLinkData>(false)
    private val dialPhoneFlow = LifecycleStateFlow<DialPhoneData>(false)

    override fun createHolder(
        activity: HostActivity,
        lifecycleOwner: androidx.fragment.app.Fragment?,
        binding: ContactBinding
    ): DeliveryStepView {
        // The components' holders are added to the result, and release releases the same
        // three components.
        val result = DeliveryStepView(this, activity, lifecycleOwner, binding)
        
        // Render components
        footer.attach(activity, lifecycleOwner, binding.footer).let(result.children()::add)
        giving.attach(activity, lifecycleOwner, binding.giving).let(result.children()::add)
        
        // The loader attaches to the root of the included loading layout rather than to a nested
        // binding.
        loader.attach(activity, lifecycleOwner, binding.loading.root)
            .let(result.children()::add)

        // Set up click listeners
        ViewUtils.setDebouncedClick(binding.btnClose, onExit, true, 500L)

        // Bind flows
        result.observe(openBrowserFlow, result::onOpenBrowser)
        result.observe(openInstagramFlow, result::onOpenInstagram)
        result.observe(openPdfFlow, result::onOpenPdf)
        result.observe(openPdfFromFileFlow, result::onOpenPdfFromFile)
        result.observe(openWhatsAppFlow, result::onOpenWhatsApp)
        result.observe(prepareEmailFlow, result::onPrepareEmail)
        result.observe(shareLinkFlow, result::onShareLink)
        // The holder's dialPhone takes two arguments, so a lambda unpacks the payload instead of a
        // method reference.
        result.observe(dialPhoneFlow) { result.dialPhone(it.phoneNumber, it.country) }
        
        return result
    }

    override fun bindView(contentView: View) = ContactBinding.bind(contentView)

    override val layoutId = 2131558759

    /**
     * Only the components are released; the flows and the holder's observers are not touched here.
     */
    override fun release() {
        footer.release()
        giving.release()
        loader.release()
    }

    override val activityClass get() = BaseActivity::class.java

    /**
     * With no parent and attachDirectly false, the inflated view stays detached.
     */
    override fun createBinding(inflater: LayoutInflater): Any? = inflateBinding(inflater, null, false)

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachDirectly: Boolean
    ): ContactBinding {
        // Inflation never attaches the view to the parent itself; when attachDirectly is true the
        // view is added afterwards, and a null parent then throws at the !!.
        val contentView = inflater.inflate(layoutId, parent, false)
        if (attachDirectly) {
            parent!!.addView(contentView)
        }
        return ContactBinding.bind(contentView).apply {
            // The root is tagged with this screen's hash code, which ties the view to the instance
            // that inflated it.
            root.tag = this@SupportScreen.hashCode()
        }
    }

    override fun openEmail(email: String, subject: String?, body: String?) {
        prepareEmailFlow.emit(PrepareEmailData(email, subject, body))
    }

    override fun openWhatsApp(phoneNumber: String, message: String?) {
        openWhatsAppFlow.emit(OpenWhatsAppData(phoneNumber, message))
    }

    // The contact actions of a checkout step's view (TunnelStepView): each goes, as the two above, through the flow
    // its holder (DeliveryStepView) observes.

    override fun openLink(link: String) {
        openBrowserFlow.emit(OpenBrowserData(link))
    }

    /**
     * Delegating to openEmail means both entry points end in prepareEmailFlow.
     */
    override fun sendEmail(email: String, subject: String?, body: String?) {
        openEmail(email, subject, body)
    }

    /**
     * chooserTitle is not carried over, because ShareLinkData holds only the URL.
     */
    override fun shareLink(url: String, chooserTitle: String) {
        shareLinkFlow.emit(ShareLinkData(url))
    }

    /**
     * Shared files go through the PDF-from-file flow, so the holder's onOpenPdfFromFile handles
     * them, chooser title included.
     */
    override fun shareFile(file: File, chooserTitle: String) {
        openPdfFromFileFlow.emit(OpenPdfFromFileData(file, chooserTitle))
    }

    override fun dialPhone(phoneNumber: String, country: String?) {
        dialPhoneFlow.emit(DialPhoneData(phoneNumber, country))
    }

    data class DialPhoneData(
        val phoneNumber: String,
        val country: String?
    )

    data class OpenBrowserData(
        val link: String
    )

    data class OpenInstagramData(
        val account: String?
    )

    data class OpenPdfData(
        val url: String,
        val chooserTitle: String?
    )

    data class OpenPdfFromFileData(
        val file: File,
        val chooserTitle: String?
    )

    data class OpenWhatsAppData(
        val phoneNumber: String,
        val message: String?
    )

    data class PrepareEmailData(
        val email: String,
        val subject: String?,
        val body: String?
    )

    data class ShareLinkData(
        val link: String
    )
}
