/*
 * Builds the product detail page from components and state holders handed in through the
 * constructor, then runs it. createBinding inflates the layout, and createPresenterFromBinding
 * attaches each component to its view inside a new DocumentScreen. It also wires the state and
 * event observers to that holder. start() then emits the start event and starts every component in
 * turn. The ProductDetailVC and FilterView methods never touch views directly: they write
 * delegated state or emit a LifecycleStateFlow event, and the observers registered on the holder
 * react to it.
 */
package screens.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import callbacks.DispatchLambda
import com.misavo.android.BaseActivity
import com.misavo.android.R
import app.components.DynamicButton
import app.components.ListItem
import app.components.ToggleItem
import app.components.WishListButtonRow
import app.ui.binding.MainScreenBinding
import delivery.stepper.DispatchFunction
import app.forms.choice.ButtonProxy
import app.forms.choice.DropdownProxy
import screens.shop.PreviewCallback
import app.livedata2.LifecycleStateFlow
import app.livedata2.LiveDataDelegate
import app.lookbook.ActionLambda
import app.optin.OptinActionHandler
import app.pager.BaseScreen
import app.pager.BaseItem
import app.pager.BaseScreen3
import app.account.createViewHolder
import app.pager.CallbackDispatcher
import app.pager.HostActivity
import app.pager.RecyclerScreen
import app.pager.VisibleScreen
import app.AppCallbacks
import scrolling.ScrollEventRunner
import sections.SectionObserver
import ui.savedstate.ActionRunner
import app.ui.BottomSheet
import sheets.ViewDialog
import stock.FetchStockAlertsHandler
import swipe.SwipeRefreshAdapter
import views.ViewUtils

import java.io.File

/**
 * Each constructor component is kept for both attach and start. infosInitial only seeds
 * infosState, and showLmsBtn is read only by the init block.
 */
class ProductDetailScreen(
    override val visibilityListener: FetchStockAlerts,
    private val addProductButton: DynamicButton,
    private val addProductButtonLMS: DynamicButton,
    private val bottomSheet: BottomSheet,
    private val carousel: ListItem,
    private val comboColor: DropdownProxy,
    private val comboSize: DropdownProxy,
    private val csr: BaseItem<*>,
    private val dialog: ViewDialog,
    private val lastSeenArticles: ScreenProxyImpl,
    private val loader: VisibleScreen,
    private val lookComplete: RecyclerScreen,
    private val otherSizeItems: RecyclerScreen,
    private val ourVariationsList: RecyclerScreen,
    private val sectionBehindLabel: ToggleItem,
    private val sectionComposition: ToggleItem,
    private val sectionDescriptionAndDetail: ToggleItem,
    private val sectionSizeGuide: ToggleItem,
    private val shopTheLookButton: ButtonProxy,
    private val wishlistButton: WishListButtonRow,
    private val onSwipeToRefresh: () -> Unit,
    private val onTapBack: ActionLambda,
    private val onTapShare: ActionRunner,
    infosInitial: ProductDetailVC.Infos,
    showLmsBtn: Boolean
) : BaseScreen3<MainScreenBinding>(), ProductDetailVC {

    /**
     * Complete-look, other-size and our-variations sections start hidden; the last-minute button shows with showLmsBtn.
     */
    private val completeLookVisibleState = LiveDataDelegate(false)
    /**
     * Seeded with infosInitial; assigning infos or calling showInfos writes here, and the holder
     * subscribes to it in createPresenterFromBinding.
     */
    private val infosState = LiveDataDelegate(infosInitial)
    private val otherSizeVisibleState = LiveDataDelegate(false)
    private val ourVariationsVisibleState = LiveDataDelegate(false)

    /**
     * Runs during construction, so the last-minute button is already hidden or shown before it is
     * attached or started.
     */
    init { addProductButtonLMS.hidden = !showLmsBtn }

    /**
     * These four properties read and write through their LiveDataDelegate, so assigning one
     * updates the state that the holder subscribes to.
     */
    override var completeLookVisible: Boolean by completeLookVisibleState
    override var infos: ProductDetailVC.Infos by infosState
    override var otherSizeVisible: Boolean by otherSizeVisibleState
    override var ourVariationsVisible: Boolean by ourVariationsVisibleState

    /**
     * Emitted at the top of start() and observed by SectionObserver once the holder exists.
     */
    private val startEvent = LifecycleStateFlow<Unit>(false)
    private val retryEvent = LifecycleStateFlow<Unit>(false)

    data class ScrollToSectionData(internal val section: String)
    private val scrollToSectionEvent = LifecycleStateFlow<ScrollToSectionData>(false)
    data class OpenBrowserData(internal val link: String)
    private val browserEvent = LifecycleStateFlow<OpenBrowserData>(false)

    data class OpenExternalNavigatorData(internal val url: String)
    private val externalNavigatorEvent = LifecycleStateFlow<OpenExternalNavigatorData>(false)

    data class OpenInstagramData(internal val account: String?)
    private val instagramEvent = LifecycleStateFlow<OpenInstagramData>(false)

    /**
     * Both openEmail and sendEmail build this, and it travels on snackbarEvent.
     */
    data class PrepareEmailData(internal val email: String, internal val subject: String?, internal val body: String?)
    data class OpenPdfData(internal val url: String, internal val chooserTitle: String)
    data class OpenPdfFromFileData(internal val file: File, internal val chooserTitle: String)
    data class OpenWhatsAppData(internal val phoneNumber: String, internal val message: String?)
    private val openPdfEvent = LifecycleStateFlow<OpenPdfData>(false)
    private val openPdfFromFileEvent = LifecycleStateFlow<OpenPdfFromFileData>(false)

    private val whatsAppEvent = LifecycleStateFlow<OpenWhatsAppData>(false)
    /**
     * Despite its name, this event carries email data from openEmail and sendEmail;
     * CartCurrencyInfo(screen, 1) observes it.
     */
    private val snackbarEvent = LifecycleStateFlow<PrepareEmailData>(false)
    data class ShareLinkData(internal val link: String)
    private val shareEvent = LifecycleStateFlow<ShareLinkData>(false)
    data class ScrollToTopData(internal val animated: Boolean)
    /**
     * Its observer scrolls urlList back to the top, smoothly only when animated is true.
     */
    private val scrollEvent = LifecycleStateFlow<ScrollToTopData>(false)
    /**
     * Read only once, inside createPresenterFromBinding, so it must be set before the holder is
     * built to have any effect.
     */
    var infosListener: ProductDetailVC.InfosChangeListener? = null

    /**
     * This is the same layout resource that inflateBinding inflates.
     */
    override val layoutId: Int get() {
        return R.layout.appbar_scroll_collapsing_layout
    }

    /**
     * The start event is emitted first, then each component's start runs in constructor order.
     */
    public override fun start() {
        this.startEvent.emit(Unit)

        this.addProductButton.run { start() }
        this.addProductButtonLMS.run { start() }
        this.bottomSheet.start()
        this.carousel.run { start() }
        this.comboColor.run { start() }
        this.comboSize.run { start() }
        this.csr.start()
        this.dialog.run { start() }
        this.lastSeenArticles.run { start() }
        this.loader.run { start() }
        this.lookComplete.run { start() }
        this.otherSizeItems.run { start() }
        this.ourVariationsList.run { start() }
        this.sectionBehindLabel.run { start() }
        this.sectionComposition.run { start() }
        this.sectionDescriptionAndDetail.run { start() }
        this.sectionSizeGuide.run { start() }
        this.shopTheLookButton.start()
        this.wishlistButton.start()
    }

    override val activityClass: Class<BaseActivity> get() {
        return BaseActivity::class.java
    }

    /**
     * Goes through getForm with a null group and attach false, so inflateBinding never reaches the
     * group!! branch on this path.
     */
    override fun createBinding(inflater: LayoutInflater): MainScreenBinding {
        return getForm(inflater, null, false)
    }

    /** Inflates the page's layout ([inflateBinding] under the name createBinding calls). */
    fun getForm(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): MainScreenBinding =
        inflateBinding(inflater, group, attach)

    override fun bindView(view: View): MainScreenBinding {
        return MainScreenBinding.bind(view)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): MainScreenBinding {
        // Inflated without attaching so the binding can be built first; attaching happens only by
        // the explicit addView below.
        val view = layoutInflater.inflate(R.layout.appbar_scroll_collapsing_layout, group, false)
        if (attach) {
            // A caller passing attach true must also pass a non-null group, or `!!` throws.
            group!!.addView(view)
        }
        val b = MainScreenBinding.bind(view)
        // Tags the root with this screen's hashCode, tying the view to this instance.
        b.root.setTag(hashCode())
        return b
    }

    override fun createHolder(
        activity: HostActivity, fragment: Fragment?, binding: MainScreenBinding
    ): DocumentScreen {
        return createPresenterFromBinding(activity, fragment, binding)
    }

    fun createPresenterFromBinding(
        activity: HostActivity, fragment: Fragment?, binding: MainScreenBinding
    ): DocumentScreen {
        // The holder collects the attached components and owns every subscription and observer
        // registered below.
        val screen = DocumentScreen(this, activity, fragment, binding)
        screen.children().add(addProductButton.attach(activity, fragment, binding.addProductButton))
        screen.children().add(addProductButtonLMS.attach(activity, fragment, binding.addProductButtonLMS))
        // The bottom sheet and the dialog attach with Unit instead of a view from the binding.
        screen.children().add(bottomSheet.attach(activity, fragment, Unit))
        screen.children().add(carousel.attach(activity, fragment, binding.carousel))
        // The two dropdowns are added to items() through createViewHolder, while every other
        // component is added to children() through attach.
        screen.items().add(comboColor.createViewHolder(activity, fragment, binding.comboColor))
        screen.items().add(comboSize.createViewHolder(activity, fragment, binding.comboSize))
        screen.children().add(csr.attach(activity, fragment, binding.csr))
        screen.children().add(dialog.attach(activity, fragment, Unit))
        screen.children().add(lastSeenArticles.attach(activity, fragment, binding.lastSeenArticles))
        screen.children().add(loader.attach(activity, fragment, binding.loader.root))
        screen.children().add(lookComplete.attach(activity, fragment, binding.lookComplete))
        screen.children().add(otherSizeItems.attach(activity, fragment, binding.otherSizeItems))
        screen.children().add(ourVariationsList.attach(activity, fragment, binding.ourVariationsList))
        screen.children().add(sectionBehindLabel.attach(activity, fragment, binding.sectionBehindLabel))
        screen.children().add(sectionComposition.attach(activity, fragment, binding.sectionComposition))
        screen.children().add(sectionDescriptionAndDetail.attach(activity, fragment, binding.sectionDescriptionAndDetail))
        screen.children().add(sectionSizeGuide.attach(activity, fragment, binding.sectionSizeGuide))
        screen.children().add(shopTheLookButton.attach(activity, fragment, binding.shopTheLookButton))
        screen.children().add(wishlistButton.attach(activity, fragment, binding.wishlistButton))
        val callback = onSwipeToRefresh
        // A pull to refresh calls onSwipeToRefresh through an adapter that also holds the holder.
        binding.swipeRefreshLayout.setOnRefreshListener(SwipeRefreshAdapter(callback, screen))
        ViewUtils.bindTap(binding.btnBack, onTapBack, true, 500)
        ViewUtils.bindTap(binding.btnShare, onTapShare, true, 500)
        // Subscriptions to the four delegated states are registered here, so writes made before
        // this point are picked up as the current state once subscribed.
        screen.subscribe(completeLookVisibleState, CartCurrencyInfo(screen, 0))
        screen.subscribe(infosState, CallbackDispatcher(29, screen))
        screen.subscribe(otherSizeVisibleState, HomeBusinessImpl(screen, 1))
        screen.subscribe(ourVariationsVisibleState, VariationsLambda(screen, 1))
        screen.observe(startEvent, SectionObserver(2, this, screen))
        // When a listener was set, ScrollEventRunner is posted to the scroll view's message queue,
        // so it runs after the current layout pass instead of synchronously.
        val state = infosListener
        if (state != null) {
            binding.scrollView.post(ScrollEventRunner(8, screen, state))
        }
        screen.observe(retryEvent, FetchStockAlertsHandler(7, screen))
        screen.observe(browserEvent, HomeBusinessImpl(screen, 0))
        screen.observe(externalNavigatorEvent, VariationsLambda(screen, 0))
        screen.observe(instagramEvent, DispatchFunction(6, screen))
        screen.observe(openPdfEvent, ActionDispatcher(0, screen))
        screen.observe(openPdfFromFileEvent, DispatchLambda(29, screen))
        screen.observe(whatsAppEvent, OptinActionHandler(3, screen))
        screen.observe(snackbarEvent, CartCurrencyInfo(screen, 1))
        screen.observe(shareEvent, ShareLinkObserver(0, screen))
        // Observed inline, unlike the other events, because it needs the binding's urlList
        // directly.
        screen.observe(scrollEvent) { if (it.animated) binding.urlList.smoothScrollTo(0, 0) else binding.urlList.scrollTo(0, 0) }
        // The toast and clipboard observers are set up last, on the same holder.
        observeSystemEvents(screen, activity)
        return screen
    }


    override fun openPdf(url: String, title: String) {
        openPdfEvent.emit(OpenPdfData(url, title))
    }

    override fun openExternalNavigator(url: String) {
        externalNavigatorEvent.emit(OpenExternalNavigatorData(url))
    }

    /**
     * Asks for a retry by emitting retryEvent, which FetchStockAlertsHandler observes.
     */
    override fun refresh() {
        retryEvent.emit(Unit)
    }

    override fun openEmail(email: String, subject: String?, body: String?) {
        snackbarEvent.emit(PrepareEmailData(email, subject, body))
    }

    /**
     * Sends only the link; the two-argument overload below sends the same event and drops
     * chooserTitle.
     */
    override fun shareLink(link: String) {
        shareEvent.emit(ShareLinkData(link))
    }

    override fun showDialog(title: String?, message: String, onDismiss: () -> Unit) {
        throw NullPointerException()
    }

    override fun showMessage(message: String, isError: Boolean) {
        throw NullPointerException()
    }

    // The product page's FilterView side (what ProductDetailBase's screens ask of their view).

    override fun setLoading(loading: Boolean) = loader.setVisible(loading)

    /**
     * Copies seven fields of FilterView.Infos into a new ProductDetailVC.Infos. The assignment
     * goes through the infos delegate, so infosState subscribers see it.
     */
    override fun showInfos(infos: FilterView.Infos) {
        this.infos = ProductDetailVC.Infos(infos.name, infos.price, infos.oldPrice, infos.subtitle,
            infos.description, infos.detail, infos.showFinalSaleInfo)
    }

    /**
     * The filter flag drives the complete-look section's visibility.
     */
    override fun setFilterVisible(visible: Boolean) {
        completeLookVisible = visible
    }

    /**
     * The empty flag drives the our-variations section's visibility.
     */
    override fun setEmptyVisible(visible: Boolean) {
        ourVariationsVisible = visible
    }

    /**
     * The same browser event also receives the tel: links built by dialPhone.
     */
    override fun openLink(link: String) = browserEvent.emit(OpenBrowserData(link))

    override fun sendEmail(email: String, subject: String?, body: String?) =
        snackbarEvent.emit(PrepareEmailData(email, subject, body))

    override fun shareLink(url: String, chooserTitle: String) = shareEvent.emit(ShareLinkData(url))

    override fun shareFile(file: File, chooserTitle: String) =
        openPdfFromFileEvent.emit(OpenPdfFromFileData(file, chooserTitle))

    /**
     * For example, "555" becomes the link "tel:555" on the browser event; country is not used.
     */
    override fun dialPhone(phoneNumber: String, country: String?) = openLink("tel:$phoneNumber")

    /**
     * The link is stored in OpenInstagramData's account field.
     */
    override fun openInstagram(link: String) = instagramEvent.emit(OpenInstagramData(link))

    /**
     * The whole link goes in the phoneNumber field, and the message is always null.
     */
    override fun openWhatsApp(link: String) = whatsAppEvent.emit(OpenWhatsAppData(link, null))

    override fun openUrl(url: String) = externalNavigatorEvent.emit(OpenExternalNavigatorData(url))

    /**
     * toastEvent is declared below but is initialized during construction, before any method can
     * be called.
     */
    override fun showToast(message: String, long: Boolean) = toastEvent.emit(ToastData(message, long))

    override fun copyToClipboard(label: String?, content: String, onCopied: (() -> Unit)?) =
        clipboardEvent.emit(ClipboardData(label, content, onCopied))

    data class ToastData(internal val message: String, internal val long: Boolean)
    /**
     * Observed only by observeSystemEvents, which shows a long or short toast depending on the
     * flag.
     */
    private val toastEvent = LifecycleStateFlow<ToastData>(false)

    data class ClipboardData(internal val label: String?, internal val content: String, internal val onCopied: (() -> Unit)?)
    private val clipboardEvent = LifecycleStateFlow<ClipboardData>(false)

    /** Shows the toasts and fills the clipboard for [screen] (a holder made by createPresenterFromBinding). */
    private fun observeSystemEvents(screen: DocumentScreen, activity: HostActivity) {
        // Uses the activity as the Toast context and picks LENGTH_LONG only when the long flag is
        // true.
        screen.observe(toastEvent) {
            android.widget.Toast.makeText(activity, it.message,
                if (it.long) android.widget.Toast.LENGTH_LONG else android.widget.Toast.LENGTH_SHORT).show()
        }
        screen.observe(clipboardEvent) {
            // The clipboard comes from the activity's system services on each event rather than
            // being stored.
            val clipboard = activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
            // The clip is plain text labeled with label, which may be null.
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText(it.label, it.content))
            // The callback runs only after setPrimaryClip returns, and only when one was given.
            it.onCopied?.invoke()
        }
    }
}
