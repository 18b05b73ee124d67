/*
 * A screen made of an action bar, a bottom sheet, a content box and a footer loader that turns
 * requests from its logic into events for the view layer. Callbacks such as openLink, sendEmail,
 * shareFile and showMessage each emit a data object into a LifecycleStateFlow. createHolder
 * attaches the four children to parts of a HeaderBodyFooterBinding and binds each flow to the
 * matching ContactLinksView method, so events reach the view only through a created holder.
 */
package app.returns2

import app.pager.Box
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.components.ActionBarVC
import app.livedata2.LifecycleStateFlow
import app.pager.BaseScreen3
import app.pager.BaseItem
import app.pager.HostActivity
import app.pager.PausableHost
import app.pager.ScreenHolder
import app.pager.VisibleScreen
import app.ui.BottomSheet
import core.ActionHost
import app.ui.binding.HeaderBodyFooterBinding
import com.misavo.android.BaseActivity
import java.io.File

class SheetScreen(
    override val visibilityListener: ReturnDetailListener,
    val actionBar: ActionBarVC,
    val bottomSheet: BottomSheet,
    val content: Box,
    val loader: VisibleScreen
) : BaseScreen3<ViewBinding>(), ContactLinks, ReturnDetailView, ActionHost {

    /**
     * Each child is attached to its own slot of the layout, and its holder is kept among the
     * presenter's holders. The bottom sheet gets Unit instead of a view. Both openPdfEvents and
     * openPdfFromFileEvents lead to openPdf, chosen by argument type.
     */
    fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: HeaderBodyFooterBinding
    ): ContactLinksView {
        val presenter = ContactLinksView(this, activity, fragment, binding)
        // Attach the child components to their parts of the layout
        presenter.holders().add(actionBar.attach(activity, fragment, binding.actionBar))
        presenter.holders().add(bottomSheet.attach(activity, fragment, Unit))
        presenter.holders().add(content.attach(activity, fragment, binding.content))
        presenter.holders().add(loader.attach(activity, fragment, binding.footerInclude.root))
        presenter.bindTo(openBrowserEvents) { presenter.openPage(it) }
        presenter.bindTo(openInstagramEvents) { presenter.openInstagram(it) }
        presenter.bindTo(openPdfEvents) { presenter.openPdf(it) }
        presenter.bindTo(openPdfFromFileEvents) { presenter.openPdf(it) }
        presenter.bindTo(openWhatsAppEvents) { presenter.openWhatsApp(it) }
        presenter.bindTo(prepareEmailEvents) { presenter.prepareEmail(it) }
        presenter.bindTo(shareLinkEvents) { presenter.shareLink(it) }
        presenter.bindTo(messageEvents) { presenter.showMessage(it) }
        return presenter
    }

    /**
     * Satisfies the generic createHolder by casting, so any binding other than a
     * HeaderBodyFooterBinding throws ClassCastException.
     */
    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ViewBinding
    ): ScreenHolder =
        createHolder(activity, fragment, binding as HeaderBodyFooterBinding)

    override fun bindView(view: View): HeaderBodyFooterBinding =
        HeaderBodyFooterBinding.bind(view)

    override fun initChildren() {
        actionBar.javaClass
        bottomSheet.javaClass
        content.javaClass
        loader.javaClass
    }

    override val activityClass: Class<*> get() =
        BaseActivity::class.java


    /*
       EVENTS
    */
    val openBrowserEvents = LifecycleStateFlow<OpenBrowserData>(false)
    val openInstagramEvents = LifecycleStateFlow<OpenInstagramData>(false)
    val openPdfEvents = LifecycleStateFlow<OpenPdfData>(false)
    val openPdfFromFileEvents = LifecycleStateFlow<OpenPdfFromFileData>(false)
    val openWhatsAppEvents = LifecycleStateFlow<OpenWhatsAppData>(false)
    val prepareEmailEvents = LifecycleStateFlow<PrepareEmailData>(false)
    val shareLinkEvents = LifecycleStateFlow<ShareLinkData>(false)
    val messageEvents = LifecycleStateFlow<String>(false)

    /** The handler the screen's logic hands it (setActionHandler): the return detail's closing. */
    @set:JvmName("setActionHandlerValue")
    var actionHandler: (() -> Any?)? = null

    /**
     * Must name the same layout that inflateBinding inflates.
     */
    override val layoutId: Int = 2131558854

    /*
       BINDINGS
    */
    override fun createBinding(inflater: LayoutInflater) =
        inflateBinding(inflater, null, false)

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attachToRoot: Boolean
    ): HeaderBodyFooterBinding {
        val view = layoutInflater.inflate(
            2131558854,
            group,
            false
        )
        // The view is added to group only when attachToRoot is true, so group must then be
        // non-null. The root is tagged with this screen's hashCode.
        if (attachToRoot)
            group!!.addView(view)
        return HeaderBodyFooterBinding.bind(view).also {
            it.root.tag = hashCode()
        }
    }

    /*
       CALLBACKS
    */
    override fun openLink(link: String) {
        openBrowserEvents.emit(OpenBrowserData(link))
    }

    override fun sendEmail(email: String, subject: String?, body: String?) {
        prepareEmailEvents.emit(PrepareEmailData(email, subject, body))
    }

    /**
     * Sharing a file emits on openPdfFromFileEvents, so the holder handles it with openPdf,
     * passing the file and chooser title.
     */
    override fun shareFile(file: File, chooserTitle: String) {
        openPdfFromFileEvents.emit(OpenPdfFromFileData(file, chooserTitle))
    }

    /**
     * Delegates to shareFile, so the title becomes the chooser title and both calls yield the same
     * event.
     */
    override fun showFile(file: File, title: String) {
        shareFile(file, title)
    }

    override fun showMessage(message: String) {
        messageEvents.emit(message)
    }

    /**
     * Replaces any earlier handler. The property setter has its JVM name changed to
     * setActionHandlerValue because an unchanged setter would have the same JVM signature as this
     * method.
     */
    override fun setActionHandler(handler: () -> Any?) {
        actionHandler = handler
    }

    /**
     * Event payloads. OpenPdfData carries a url string, while OpenPdfFromFileData carries a local
     * File.
     */
    data class OpenBrowserData(val link: String)

    data class OpenInstagramData(val account: String?)

    data class OpenPdfData(val url: String, val chooserTitle: String)

    data class OpenPdfFromFileData(val file: File, val chooserTitle: String)

    data class OpenWhatsAppData(val phoneNumber: String, val message: String)

    data class PrepareEmailData(val email: String, val subject: String?, val body: String?)

    data class ShareLinkData(val link: String)
}
