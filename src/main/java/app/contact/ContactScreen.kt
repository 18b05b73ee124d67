/*
 * Builds a contact screen from a header-and-two-buttons layout. It hooks an action bar, an email
 * button and a WhatsApp button into one view holder. createHolder makes a CardFormView, adds each
 * child component's holder to it, and subscribes the holder to seven per-screen flows, each paired
 * with its own handler. openWhatsApp and prepareEmail wrap their arguments in payload objects and
 * emit them into their flows. From there the payloads reach the handlers observing those flows.
 */
package app.contact

import app.account.holders
import com.misavo.android.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.components.ActionBarVC
import app.feed.DispatchFunction
import app.forms.choice.ButtonProxy
import app.handlers.FlowDispatchLambda
import app.livedata2.LifecycleStateFlow
import app.optin.OptinActionHandler
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.ui.binding.ItemHeaderTwoButtonsBinding
import com.misavo.android.BaseActivity
import connection.ConnectionLambda
import screens.shop.ActionDispatcher
import screens.shop.ActionHandler2
import screens.shop.DispatchCallback

/**
 * The three child components are not used until createHolder, where each one is attached to its
 * matching view in the binding.
 */
class ContactScreen(
    override val visibilityListener: InteractionHelper,
    private val actionbar: ActionBarVC,
    private val emailButton: ButtonProxy,
    private val whatsAppButton: ButtonProxy
) : BaseScreen3<ItemHeaderTwoButtonsBinding>(), SymbolSpec {

    /**
     * One flow for each action payload type. The screen instance owns them, and they link the emit
     * methods below to the observers registered in createHolder.
     */
    private val openBrowserFlow = LifecycleStateFlow<OpenBrowserData>(false)
    private val openInstagramFlow = LifecycleStateFlow<OpenInstagramData>(false)
    private val openPdfFlow = LifecycleStateFlow<OpenPdfData>(false)
    private val openPdfFromFileFlow = LifecycleStateFlow<OpenPdfFromFileData>(false)
    private val openWhatsAppFlow = LifecycleStateFlow<OpenWhatsAppData>(false)
    private val prepareEmailFlow = LifecycleStateFlow<PrepareEmailData>(false)
    private val shareLinkFlow = LifecycleStateFlow<ShareLinkData>(false)

    override val activityClass: Class<*>
        get() = BaseActivity::class.java

    override val layoutId: Int
        get() = R.layout.item_header_two_buttons

    /**
     * Wraps a view that is already inflated; nothing new is inflated here.
     */
    override fun bindView(view: View): ItemHeaderTwoButtonsBinding = ItemHeaderTwoButtonsBinding.bind(view)

    override fun notifyChildren() {
        // No work needed for the child components.
    }

    override fun createHolder(
        host: HostActivity,
        instance: Fragment?,
        binding: ItemHeaderTwoButtonsBinding
    ): CardFormView {
        // The holder is created first so the child holders and flow observers below have something
        // to register on.
        val holder = CardFormView(this, host, instance, binding)
        // Each attach binds a component to its included view, and the returned holder joins this
        // holder's child list.
        holder.holders().add(actionbar.attach(host, instance, binding.actionbar))
        holder.holders().add(emailButton.attach(host, instance, binding.emailButton))
        holder.holders().add(whatsAppButton.attach(host, instance, binding.whatsAppButton))

        // Every flow is paired with exactly one handler, and each handler is built around this
        // same holder.
        holder.observe(openBrowserFlow, DispatchFunction(24, holder))
        holder.observe(openInstagramFlow, ActionDispatcher(9, holder))
        holder.observe(openPdfFlow, DispatchCallback(17, holder))
        holder.observe(openPdfFromFileFlow, OptinActionHandler(15, holder))
        holder.observe(openWhatsAppFlow, FlowDispatchLambda(12, holder))
        holder.observe(prepareEmailFlow, ActionHandler2(7, holder))
        holder.observe(shareLinkFlow, ConnectionLambda(23, holder))

        return holder

    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attach: Boolean
    ): ItemHeaderTwoButtonsBinding {
        // The view is inflated unattached and then added by hand only when attach is true. In that
        // case root must be non-null, or the !! throws NullPointerException.
        return ItemHeaderTwoButtonsBinding.bind(inflater.inflate(layoutId, root, false).apply {
            if (attach) root!!.addView(this)
        }).apply {
            // Tags the root view with this screen's hashCode(), so the inflated view carries a
            // value tied to this screen instance.
            this.root.tag = this@ContactScreen.hashCode()
        }
    }

    /**
     * A null message is passed through unchanged inside the payload.
     */
    override fun openWhatsApp(phoneNumber: String, message: String?) {
        openWhatsAppFlow.emit(OpenWhatsAppData(phoneNumber, message))
    }

    /**
     * Subject and body may be null; only the address is required.
     */
    override fun prepareEmail(email: String, subject: String?, body: String?) {
        prepareEmailFlow.emit(PrepareEmailData(email, subject, body))
    }

    /**
     * This payload has no fields, so equals treats any two OpenBrowserData instances as equal.
     */
    class OpenBrowserData {
        override fun equals(other: Any?): Boolean = this === other || other is OpenBrowserData

        // Hashing is not supported for this payload.
        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "OpenBrowserData(link=null)"
    }

    class OpenInstagramData {
        override fun equals(other: Any?): Boolean = this === other || other is OpenInstagramData

        /**
         * Returning a constant keeps hashCode consistent with equals, which holds all instances
         * equal.
         */
        override fun hashCode(): Int = 0

        override fun toString(): String = "OpenInstagramData(account=null)"
    }

    class OpenPdfData {
        override fun equals(other: Any?): Boolean = this === other || other is OpenPdfData

        // Hashing is not supported for this payload.
        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "OpenPdfData(url=null, chooserTitle=null)"
    }

    class OpenPdfFromFileData {
        override fun equals(other: Any?): Boolean = this === other || other is OpenPdfFromFileData

        // Hashing is not supported for this payload.
        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "OpenPdfFromFileData(file=null, chooserTitle=null)"
    }

    /**
     * Because this is a data class, equals and hashCode are derived from both fields. Two requests
     * with the same number and a null message compare equal.
     */
    data class OpenWhatsAppData(
        val phoneNumber: String,
        val message: String?
    )
    /**
     * The defaults allow construction with just the address, leaving subject and body null.
     */
    data class PrepareEmailData(
        val email: String,
        val subject: String? = null,
        val body: String? = null
    )
    class ShareLinkData {
        override fun equals(other: Any?): Boolean = this === other || other is ShareLinkData

        // Hashing is not supported for this payload.
        override fun hashCode(): Int = throw NullPointerException()

        override fun toString(): String = "ShareLinkData(link=null)"
    }

}
