/*
 * Screen made of an action bar and a list that turns outside requests (email, phone, links, files)
 * into emissions on lifecycle-aware flows. createHolder inflates the list-only layout, attaches
 * both child components to their parts of it and pairs each flow with a dispatcher built around
 * the new holder. The ReturnsFormView methods only emit data objects, and that holder's observers
 * act on them. release frees the two child components.
 */
package app.returns2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.actions.ScreenAction
import app.components.ActionBarVC
import app.dispatch2.UiCallbackDispatcher
import app.handlers.ScreenHandler
import app.livedata2.LifecycleStateFlow
import app.network.SwitchedFunction1
import app.pager.ActionDispatcher
import app.pager.BaseScreen3
import app.pager.CallbackDispatcher
import app.pager.HostActivity
import app.pager.RecyclerScreen
import app.ui.binding.ListOnlyBinding
import callbacks.DispatchLambda
import com.misavo.android.BaseActivity
import com.misavo.android.R
import java.io.File

class ReturnsScreen3(
    override val visibilityListener: ReturnsHomeScreen,
    val actionBar: ActionBarVC,
    val list: RecyclerScreen
) : BaseScreen3<ListOnlyBinding>(), ReturnsFormView {

    /**
     * Each signal carries one kind of outside request, and the holder from createHolder observes
     * all seven.
     */
    val openBrowserSignal = LifecycleStateFlow<OpenBrowserData>(false)
    val openInstagramSignal = LifecycleStateFlow<OpenInstagramData>(false)
    val openPdfSignal = LifecycleStateFlow<OpenPdfData>(false)
    val openPdfFromFileSignal = LifecycleStateFlow<OpenPdfFromFileData>(false)
    val openWhatsAppSignal = LifecycleStateFlow<OpenWhatsAppData>(false)
    val prepareEmailSignal = LifecycleStateFlow<PrepareEmailData>(false)
    val shareLinkSignal = LifecycleStateFlow<ShareLinkData>(false)

    override val layoutId: Int = R.layout.activity_contact_2

    override val activityClass: Class<*> = BaseActivity::class.java

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ListOnlyBinding
    ) = ContactScreen(this, activity, fragment, binding).apply {
        // Child holders are kept in holders, one attached to the toolbar include and one to the
        // list view.
        holders.add(actionBar.attach(activity, fragment, binding.toolbarInclude))
        holders.add(list.attach(activity, fragment, binding.listView))

        // Each flow gets its own dispatcher object built around this holder, so emissions are
        // handled on the holder's side.
        observe(openBrowserSignal, ActionDispatcher(19, this))
        observe(openInstagramSignal, DispatchLambda(18, this))
        observe(openPdfSignal, SwitchedFunction1(22, this))
        observe(openPdfFromFileSignal, ScreenAction(23, this))
        observe(openWhatsAppSignal, UiCallbackDispatcher(21, this))
        observe(prepareEmailSignal, ScreenHandler(22, this))
        observe(shareLinkSignal, CallbackDispatcher(19, this))
    }

    override fun bindView(view: View): ListOnlyBinding = ListOnlyBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): ListOnlyBinding {
        val binding = ListOnlyBinding.inflate(layoutInflater, group, attach)
        // The root is tagged with this screen's hash code, the same scheme the row classes use.
        binding.root.tag = hashCode()
        return binding
    }

    /**
     * With no parent and no attach, the binding is built standalone.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding = inflateBinding(inflater, null, false)

    /**
     * Only the two child components are released here.
     */
    override fun release() {
        actionBar.release()
        list.release()
    }

    /**
     * The address, subject and body are emitted together.
     */
    override fun sendEmail(email: String, subject: String?, body: String?) {
        prepareEmailSignal.emit(PrepareEmailData(email, subject, body))
    }

    override fun dialPhone(phoneNumber: String, message: String?) {
        // A phone request goes to the WhatsApp flow, which carries the optional message along with
        // the number.
        openWhatsAppSignal.emit(OpenWhatsAppData(phoneNumber, message))
    }

    override fun openLink(link: String) {
        openBrowserSignal.emit(OpenBrowserData(link))
    }

    /** Only the link is emitted; the chooser's title is the holder's. */
    override fun shareLink(url: String, chooserTitle: String) {
        shareLinkSignal.emit(ShareLinkData(url))
    }

    /** A file (a PDF: the return label) goes to the flow that opens it through a chooser titled [chooserTitle]. */
    override fun shareFile(file: File, chooserTitle: String) {
        openPdfFromFileSignal.emit(OpenPdfFromFileData(file, chooserTitle))
    }

    data class OpenBrowserData(val link: String)
    data class OpenInstagramData(val account: String?)
    data class OpenPdfData(val url: String, val chooserTitle: String?)
    data class OpenPdfFromFileData(val file: File, val chooserTitle: String?)
    data class OpenWhatsAppData(val phoneNumber: String, val message: String?)
    data class ShareLinkData(val link: String)
    /**
     * Subject and body default to null, so an email request can carry just an address.
     */
    data class PrepareEmailData(val email: String, val subject: String? = null, val body: String? = null)
}
