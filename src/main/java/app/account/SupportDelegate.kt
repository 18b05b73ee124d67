/*
 * Drives the support screen by binding an action bar and three buttons (email, FAQ, WhatsApp) onto
 * a ThreeButtonBinding and turning contact requests into events. prepareEmail, openWhatsApp and
 * openExternal each emit a data object on their own LifecycleStateFlow. bindSupportView registers
 * an observer for every flow on the FooterView holder, so the action happens on the holder once it
 * is bound. Contract requests that these events don't cover are emitted as lambdas on
 * holderRequests and run against that holder. createHolder expects a binding made by
 * inflateBinding or bindView, and it binds the child views before it attaches the observers.
 */
package app.account

import app.pager.BindingHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.auth.HttpClientConfigurator
import app.auth.SwitchFunction1
import app.components.ActionBarVC
import app.dispatch2.LambdaDispatcher
import app.dispatch2.UiCallbackDispatcher
import app.forms.choice.ButtonProxy
import app.livedata2.LifecycleStateFlow
import app.network.SwitchedFunction1
import app.pager.ActionDispatcher
import app.pager.BaseScreen2
import app.pager.BaseScreen3
import app.pager.CallbackDispatcher
import app.pager.HostActivity
import app.pager.PausableHost
import app.ui.binding.ThreeButtonBinding
import callbacks.DispatchLambda
import com.misavo.android.BaseActivity
import com.misavo.android.R

class SupportDelegate(
    override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val buttonEmail: ButtonProxy,
    private val buttonFaq: ButtonProxy,
    private val buttonWhatsApp: ButtonProxy
) : BaseScreen3<Any>(), ContactItem {

    /**
     * Computed on each read and always BaseActivity.
     */
    override val activityClass: Class<*> get() {
        return BaseActivity::class.java
    }


    /**
     * Each of the ten event flows below gets exactly one observer, registered in bindSupportView
     * on the FooterView holder.
     */
    val prepareEmailEvents = LifecycleStateFlow<PrepareEmailData>(false)
    val openWhatsAppEvents = LifecycleStateFlow<OpenWhatsAppData>(false)
    val openPdfFromFileEvents = LifecycleStateFlow<OpenPdfFromFileData>(false)
    val openExternalEvents = LifecycleStateFlow<OpenExternalNavigatorData>(false)
    val showDialogEvents = LifecycleStateFlow<ShowDialogData>(false)
    val dismissEvents = LifecycleStateFlow<DismissData>(false)
    val openPdfEvents = LifecycleStateFlow<OpenPdfData>(false)
    val openInstagramEvents = LifecycleStateFlow<OpenInstagramData>(false)
    val shareLinkEvents = LifecycleStateFlow<ShareLinkData>(false)
    val openBrowserEvents = LifecycleStateFlow<OpenBrowserData>(false)

    /** The requests of the help page's contract that no event above carries: each runs on the bound holder. */
    internal val holderRequests = LifecycleStateFlow<(ContactActionsScreen) -> Unit>(false)

    /**
     * Equality and hashing depend on the email, subject and body.
     */
    class PrepareEmailData(
        val email: String, val subject: String? = null, val body: String? = null
    ) {
        // The identity check short-circuits, and the nullable subject and body compare with ==, so
        // two nulls match.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PrepareEmailData) return false
            if (email != other.email || subject != other.subject || body != other.body) return false
            return true
        }

        // The usual data-class formula: (h(email) * 31 + h(subject)) * 31 + h(body), a null adding 0.
        // For example, an email hash of 2 with no subject and body gives 1922.
        override fun hashCode(): Int {
            return (email.hashCode() * 31 + subject.hashCode()) * 31 + body.hashCode()
        }

        // Prints all three fields, with null ones shown as the text null.
        override fun toString(): String {
            return "PrepareEmailData(email=$email, subject=$subject, body=$body)"
        }
    }

    /**
     * Value equality over the phone number and message comes from the data class.
     */
    data class OpenWhatsAppData(
        val phoneNumber: String,
        val message: String?
    )

    /**
     * Has no fields, so equals treats any two instances as equal, and toString reports file and
     * chooserTitle as null.
     */
    class OpenPdfFromFileData {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenPdfFromFileData) return false
            return true
        }

        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun toString(): String {
            return "OpenPdfFromFileData(file=null, chooserTitle=null)"
        }
    }

    data class OpenExternalNavigatorData(
        val url: String
    )

    class ShowDialogData {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is ShowDialogData) throw NullPointerException()
            return false
        }

        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun toString(): String {
            throw NullPointerException()
        }
    }

    class DismissData {
        init {
            throw NullPointerException()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is DismissData) throw NullPointerException()
            return false
        }

        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun toString(): String {
            throw NullPointerException()
        }
    }

    /**
     * Fieldless like OpenPdfFromFileData, so every instance equals every other.
     */
    class OpenPdfData {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenPdfData) return false
            return true
        }

        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun toString(): String {
            return "OpenPdfData(url=null, chooserTitle=null)"
        }
    }

    /**
     * Fieldless; all instances are equal and share hash 0, which keeps equals and hashCode
     * consistent.
     */
    class OpenInstagramData {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenInstagramData) return false
            return true
        }

        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "OpenInstagramData(account=null)"
        }
    }

    /**
     * Fieldless, so any two instances are equal.
     */
    class ShareLinkData {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShareLinkData) return false
            return true
        }

        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun toString(): String {
            return "ShareLinkData(link=null)"
        }
    }

    /**
     * Fieldless, so any two instances are equal.
     */
    class OpenBrowserData {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenBrowserData) return false
            return true
        }

        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun toString(): String {
            return "OpenBrowserData(link=null)"
        }
    }

    /**
     * Casts to ThreeButtonBinding, so another binding type fails with ClassCastException, and then
     * delegates all binding to bindSupportView.
     */
    override fun createHolder(activity: HostActivity, fragment: androidx.fragment.app.Fragment?, bindingValue: Any): BindingHolder<*> {
        return bindSupportView(activity, fragment, bindingValue as ThreeButtonBinding)
    }

    /**
     * Binds an existing view, whereas inflateBinding creates a new one.
     */
    override fun bindView(view: View): ThreeButtonBinding {
        return ThreeButtonBinding.bind(view)
    }


    /**
     * Binds the action bar and then the email, FAQ and WhatsApp buttons as child holders, adding
     * each to the holder's bindings list before any observer is attached.
     */
    internal fun bindSupportView(activity: HostActivity, fragment: androidx.fragment.app.Fragment?, binding: ThreeButtonBinding): FooterView {
        val bindingHolder = FooterView(this, activity, fragment, binding)
        val actionBarBinding = binding.actionBar
        val actionBarHolder = actionBar.bindTo(activity, fragment, actionBarBinding)
        bindingHolder.bindings.add(actionBarHolder)
        val emailButton = binding.buttonEmail
        val emailHolder = buttonEmail.bindTo(activity, fragment, emailButton)
        bindingHolder.bindings.add(emailHolder)
        val faqButton = binding.buttonFaq
        val faqHolder = buttonFaq.bindTo(activity, fragment, faqButton)
        bindingHolder.bindings.add(faqHolder)
        val whatsAppButton = binding.buttonWhatsApp
        val whatsAppHolder = buttonWhatsApp.bindTo(activity, fragment, whatsAppButton)
        bindingHolder.bindings.add(whatsAppHolder)
        // The handlers for the dismiss and dialog flows are built without the holder, and all the
        // other handlers receive it.
        bindingHolder.observe(dismissEvents, SwitchFunction1(9))
        bindingHolder.observe(openBrowserEvents, ActionDispatcher(11, bindingHolder))
        bindingHolder.observe(openExternalEvents, DispatchLambda(11, bindingHolder))
        bindingHolder.observe(openInstagramEvents, SwitchedFunction1(16, bindingHolder))
        bindingHolder.observe(openPdfEvents, app.di.ActionDispatcher(18, bindingHolder))
        bindingHolder.observe(openPdfFromFileEvents, UiCallbackDispatcher(13, bindingHolder))
        bindingHolder.observe(openWhatsAppEvents, app.ui.actions.ActionDispatcher(12, bindingHolder))
        bindingHolder.observe(prepareEmailEvents, CallbackDispatcher(9, bindingHolder))
        bindingHolder.observe(shareLinkEvents, LambdaDispatcher(13, bindingHolder))
        bindingHolder.observe(showDialogEvents, HttpClientConfigurator(10))
        // Runs each emitted request against this holder, so dialPhone("123", null) ends here as
        // holder.dialPhone("123", null).
        bindingHolder.observe(holderRequests) { request -> request(bindingHolder) }
        return bindingHolder
    }

    /**
     * Reads javaClass on each of the four dependencies, which dereferences them and does nothing
     * else.
     */
    override fun checkDependencies() {
        actionBar.javaClass
        buttonEmail.javaClass
        buttonFaq.javaClass
        buttonWhatsApp.javaClass
    }

    override val layoutId: Int = R.layout.screen_support_platinum

    override fun inflateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean): ThreeButtonBinding {
        // The view is inflated unattached and added to the parent only when attachToRoot is true,
        // in which case viewGroup must be non-null.
        val view = layoutInflater.inflate(layoutId, viewGroup, false)
        if (attachToRoot) {
            viewGroup!!.addView(view)
        }
        val binding = ThreeButtonBinding.bind(view)
        val id = hashCode()
        binding.rootLayout.tag = id
        return binding
    }

    /**
     * With no parent and no attachment, the caller must place the returned root view itself.
     */
    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        return inflateBinding(layoutInflater, null, false)
    }

    /**
     * The email, subject and body are carried by the event.
     */
    override fun prepareEmail(email: String, subject: String?, body: String?) {
        prepareEmailEvents.emit(PrepareEmailData(email, subject, body))
    }

    /**
     * The phone number and nullable message reach the bound holder's observer inside an
     * OpenWhatsAppData.
     */
    override fun openWhatsApp(phoneNumber: String, message: String?) {
        openWhatsAppEvents.emit(OpenWhatsAppData(phoneNumber, message))
    }

    override fun dismiss(title: String, immediate: Boolean) {
        throw NullPointerException()
    }

    /**
     * openLink and openUrl also end here, so all three share a single event flow.
     */
    override fun openExternal(url: String) {
        openExternalEvents.emit(OpenExternalNavigatorData(url))
    }

    override fun showDialog(title: String?, message: String, onYes: () -> Unit) {
        throw NullPointerException()
    }


    // The help page's contract (PersonalInfosActions): links and mails go through the events above, the
    // rest to the holder, which launches the system's screens.
    override fun openLink(link: String) = openExternal(link)

    override fun openUrl(url: String) = openExternal(url)

    /**
     * Forwards the arguments unchanged, so the same arguments here and in prepareEmail produce
     * equal PrepareEmailData.
     */
    override fun sendEmail(email: String, subject: String?, body: String?) = prepareEmail(email, subject, body)

    /**
     * The lambda captures the arguments now and calls the holder's dialPhone only when the
     * observer runs it.
     */
    override fun dialPhone(phoneNumber: String, country: String?) =
        holderRequests.emit { it.dialPhone(phoneNumber, country) }

    /**
     * Same pattern: the URL and title are captured, and the holder shares them.
     */
    override fun shareLink(url: String, chooserTitle: String) = holderRequests.emit { it.shareLink(url, chooserTitle) }

    /**
     * The file reference is captured as given, and the holder performs the share.
     */
    override fun shareFile(file: java.io.File, chooserTitle: String) =
        holderRequests.emit { it.shareFile(file, chooserTitle) }

    /**
     * The message and length flag are captured for the holder's showToast.
     */
    override fun showToast(message: String, long: Boolean) = holderRequests.emit { it.showToast(message, long) }

    /**
     * onCopied is passed on as given, possibly null, for the holder to invoke.
     */
    override fun copyToClipboard(label: String?, content: String, onCopied: (() -> Unit)?) =
        holderRequests.emit { it.copyToClipboard(label, content, onCopied) }
}
