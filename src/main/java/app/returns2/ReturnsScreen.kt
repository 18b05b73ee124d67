/*
 * Builds a screen with confirm and consult buttons above a return-steps list, and turns external
 * actions into events that the screen's holder reacts to. createHolder makes a
 * ContactActionsHolder, adds the controllers of both ButtonProxy objects and of the RecyclerScreen
 * as its children, and has it observe each event flow. The ExternalActions overrides wrap their
 * arguments in a data object and emit it on the matching LifecycleStateFlow. The holder then
 * handles the object through the dispatcher it registered for that flow. onStop asks the steps
 * list to refresh.
 */
package app.returns2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dispatch2.LambdaDispatcher
import app.dispatch2.UiCallbackDispatcher
import app.events.EventRelay
import app.forms.choice.ButtonProxy
import app.livedata2.LifecycleStateFlow
import app.network.SwitchedFunction1
import app.pager.BaseScreen3
import app.pager.CallbackDispatcher
import app.pager.HostActivity
import com.misavo.screens.account.returns.ReturnsScreenViewModel
import app.ui.actions.ActionDispatcher
import app.ui.binding.ButtonPairRecyclerBinding
import callbacks.DispatchLambda
import com.misavo.android.BaseActivity
import app.pager.PausableHost
import app.pager.RecyclerScreen
import java.io.File

class ReturnsScreen(
    override val visibilityListener: PausableHost,
    val confirmButton: ButtonProxy,
    val consultButton: ButtonProxy,
    val returnSteps: RecyclerScreen,
) : BaseScreen3<ButtonPairRecyclerBinding>(), ExternalActions {
    /**
     * Same resource id that inflateBinding inflates, so the two must change together.
     */
    override val layoutId: Int = 2131558530
    override val activityClass: Class<*> = BaseActivity::class.java

    /**
     * Hand-written value class for prepareEmail's arguments; subject and body stay null when they
     * are not given.
     */
    class PrepareEmailData(
        val email: String, val subject: String? = null, val body: String? = null,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Equality looks at email, subject and body.
            return other is PrepareEmailData && email == other.email && subject == other.subject && body == other.body
        }

        override fun hashCode(): Int {
            // The data-class formula: null subject and body add 0, so an email hash of 2 gives 1922.
            return (email.hashCode() * 31 + subject.hashCode()) * 31 + body.hashCode()
        }

        override fun toString(): String {
            return "PrepareEmailData(email=$email, subject=$subject, body=$body)"
        }
    }

    class OpenPdfData {
        /**
         * OpenPdfData has no fields, so equals treats any two instances as equal, and toString
         * prints a fixed string.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is OpenPdfData
        }

        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun toString(): String {
            return "OpenPdfData(url=null, chooserTitle=null)"
        }
    }

    val openInstagramEvents: LifecycleStateFlow<OpenInstagramData> = LifecycleStateFlow(false)
    /**
     * Has no fields like OpenPdfData: every instance equals every other one, and each hashes to 0.
     */
    class OpenInstagramData {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is OpenInstagramData
        }

        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "OpenInstagramData(account=null)"
        }
    }

    val openWhatsAppEvents: LifecycleStateFlow<OpenWhatsAppData> = LifecycleStateFlow(false)
    class OpenWhatsAppData {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is OpenWhatsAppData
        }

        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun toString(): String {
            return "OpenWhatsAppData(phoneNumber=null, message=null)"
        }
    }

    val openPdfFromFileEvents: LifecycleStateFlow<OpenPdfFromFileData> = LifecycleStateFlow(false)
    /**
     * Data class, so two emissions with the same file and chooser title compare equal.
     */
    data class OpenPdfFromFileData(
        val file: File,
        val chooserTitle: String,
    )

    val openBrowserEvents: LifecycleStateFlow<OpenBrowserData> = LifecycleStateFlow(false)
    data class OpenBrowserData(
        val link: String,
    )

    val prepareEmailEvents: LifecycleStateFlow<PrepareEmailData> = LifecycleStateFlow(false)

    val openPdfEvents: LifecycleStateFlow<OpenPdfData> = LifecycleStateFlow(false)
    class ShareLinkData {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is ShareLinkData
        }

        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun toString(): String {
            return "ShareLinkData(link=null)"
        }
    }

    val shareLinkEvents: LifecycleStateFlow<ShareLinkData> = LifecycleStateFlow(false)
    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ButtonPairRecyclerBinding,
    ): ContactActionsHolder {
        // Each child controller is created against its own view in the binding and is added to the
        // presenter's children list.
        val presenter = ContactActionsHolder(this, activity, fragment, binding)
        val confirmController = confirmButton.createController(activity, fragment, binding.confirmButton)
        presenter.children().add(confirmController)
        val consultController = consultButton.createController(activity, fragment, binding.consultButton)
        presenter.children().add(consultController)
        val stepsController = returnSteps.createController(activity, fragment, binding.returnSteps)
        presenter.children().add(stepsController)
        // Each event flow is observed through its own dispatcher object bound to this presenter;
        // this is how emissions from openBrowser, prepareEmail and openPdfFromFile reach the
        // holder.
        presenter.observe(openBrowserEvents, DispatchLambda(17, presenter))
        presenter.observe(openInstagramEvents, SwitchedFunction1(21, presenter))
        presenter.observe(openPdfEvents, ActionDispatcher(22, presenter))
        presenter.observe(openPdfFromFileEvents, UiCallbackDispatcher(20, presenter))
        presenter.observe(openWhatsAppEvents, EventRelay(21, presenter))
        presenter.observe(prepareEmailEvents, CallbackDispatcher(18, presenter))
        presenter.observe(shareLinkEvents, LambdaDispatcher(24, presenter))
        return presenter
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ButtonPairRecyclerBinding {
        // Inflates without attaching and adds the view by hand only when asked; with
        // attachToParent true, a null parent throws at parent!!.
        val inflate = layoutInflater.inflate(2131558530, parent, false)
        if (attachToParent) {
            parent!!.addView(inflate)
        }
        val bind = ButtonPairRecyclerBinding.bind(inflate)
        // Tags the root with this screen's hash code; bindView sets no such tag.
        bind.root.setTag(hashCode())
        return bind
    }

    override fun createBinding(layoutInflater: LayoutInflater): ButtonPairRecyclerBinding {
        // Passes a null parent with attachToParent false, so the parent!! branch is never reached
        // from here.
        return inflateBinding(layoutInflater, null, false)
    }

    override fun bindView(view: View): ButtonPairRecyclerBinding {
        return ButtonPairRecyclerBinding.bind(view)
    }

    override fun openBrowser(link: String) {
        // The link goes into OpenBrowserData unchanged, with no check on its form here.
        openBrowserEvents.emit(OpenBrowserData(link))
    }

    /**
     * The email, subject and body reach prepareEmailEvents.
     */
    override fun prepareEmail(email: String, subject: String?, body: String?) {
        prepareEmailEvents.emit(PrepareEmailData(email, subject, body))
    }

    override fun openPdfFromFile(file: File, chooserTitle: String) {
        // Wraps both arguments as given; the file is not checked for existence here.
        openPdfFromFileEvents.emit(OpenPdfFromFileData(file, chooserTitle))
    }

    override fun onStop() {
        // Runs on every stop; no other member of this class calls requestRefresh.
        returnSteps.requestRefresh()
    }
}
