/*
 * Builds the gift e-card screen from component items passed to the constructor. createHolder binds
 * each item to its section of a MainContentBinding, in the holder list of a new
 * ShareActionPresenter. It also sets the back, preview and share taps and attaches one handler,
 * built with that presenter, to each signal. The ProductDetailView methods never touch views. Each
 * one packs its arguments into a small data class and emits it on a LifecycleStateFlow signal,
 * which the bound handler then carries out.
 */
package screens.shop

import app.pager.BaseScreen2
import com.misavo.android.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.components.RefreshListener
import app.components.DatePickerItem
import app.components.DynamicButton
import app.forms.choice.DropdownProxy
import app.forms.choice.InputItem
import app.image.ImageTapHandler
import app.livedata2.LifecycleStateFlow
import app.optin.OptinActionHandler
import app.pager.BindingHolder
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.PausableHost
import app.pager.ScreenActionLambda
import app.pager.VisibleScreen
import app.ui.InputAlertProxy
import app.ui.binding.MainContentBinding
import app.feed.ActionDispatcher
import app.dispatch2.UiCallbackDispatcher
import callbacks.DispatchLambda
import connection.ConnectionLambda
import delivery.stepper.DispatchFunction
import com.misavo.android.BaseActivity
import di.ViewUtils
import app.view.setDebouncedTap
import app.view.setImageTap
import app.screens.holders
import java.io.File

/*
E-card presentation
*/
class GiftCardScreen(
    override val visibilityListener: ECardScreen,
    val addToBasket: DynamicButton,
    val alert: InputAlertProxy,
    val amountCombo: DropdownProxy,
    val confirmEMail: InputItem,
    val date: DatePickerItem,
    val forEmail: InputItem,
    val forFirstName: InputItem,
    val forName: InputItem,
    val freeAmount: InputItem,
    val fromFirstName: InputItem,
    val fromName: InputItem,
    val loader: VisibleScreen,
    val message: InputItem,
    val onTapBack : ImageTapHandler?,
    val onTapPrevisualize : PriceUpdateAction,
    val onTapShare: ScreenInitAction
) : BaseScreen3<ViewBinding>(), ProductDetailView {

    /**
     * The same layout resource that inflateBinding inflates directly.
     */
    override val layoutId: Int get() {
        return R.layout.main_content
    }

    /**
     * Passes no parent and no attachment, so the root comes back detached; inflateBinding still
     * tags it with this screen's hash code.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return inflateBinding(inflater, null, false)
    }

    /**
     * The generic entry point casts to MainContentBinding, so any other ViewBinding fails here
     * with a ClassCastException before any holder is made.
     */
    override fun createHolder(
        activityRef: HostActivity,
        fragmentRef: Fragment?,
        binding: ViewBinding
    ): BindingHolder<*> {
        return createHolder(activityRef, fragmentRef, binding as MainContentBinding)
    }

    /**
     * Holders go into the presenter's list in constructor order. The back, preview and share taps
     * are then set. The nine signals are bound last, once the presenter that their handlers
     * receive exists.
     */
    fun createHolder(activityReference: HostActivity, fragmentReference: Fragment?, binding: MainContentBinding): ShareActionPresenter {
        val bind = ShareActionPresenter(this,activityReference, fragmentReference, binding)
        bind.holders.apply {
            add(addToBasket.bindHolder(activityReference, fragmentReference, binding.addToBasket))
            // The alert has no view in this layout, so Unit stands in for its binding.
            add(alert.bindHolder(activityReference, fragmentReference, Unit))
            add(amountCombo.bindComboHolder(activityReference, fragmentReference, binding.amountCombo))

            // Each input item is bound to the root of a numbered section, in order: confirmEMail
            // to sectionOne through message to sectionEight, skipping the non-input items.
            // Reordering sections in the layout means updating this mapping.
            add(confirmEMail.bindHolder(activityReference, fragmentReference, binding.sectionOne.root))
            add(date.bindHolder(activityReference, fragmentReference, binding.date))
            add(forEmail.bindHolder(activityReference, fragmentReference, binding.sectionTwo.root))
            add(forFirstName.bindHolder(activityReference, fragmentReference, binding.sectionThree.root))
            add(forName.bindHolder(activityReference, fragmentReference, binding.sectionFour.root))
            add(freeAmount.bindHolder(activityReference, fragmentReference, binding.sectionFive.root))
            add(fromFirstName.bindHolder(activityReference, fragmentReference, binding.sectionSix.root))
            add(fromName.bindHolder(activityReference, fragmentReference, binding.sectionSeven.root))
            // The loader takes the footer panel as its view.
            add(loader.bindHolder(activityReference, fragmentReference, binding.footerPanel.root))
            add(message.bindHolder(activityReference, fragmentReference, binding.sectionEight.root))
        }


        // onTapBack is nullable and is passed on as is.
        binding.btnBack.setImageTap(onTapBack)
        // Preview and share taps share the same 500 ms debounce and the same flag.
        binding.btnPrevisualize.setDebouncedTap(onTapPrevisualize, true, 500L)
        binding.btnShare.setDebouncedTap(onTapShare, true, 500L)


        // Each signal gets its own handler, built with an integer code and the presenter; the
        // codes are kept exactly as given.
        bind.bindSignal(previsualizeSignal, RefreshListener(6, bind))
        bind.bindSignal(dismissSignal, ActionDispatcher(2, bind))
        bind.bindSignal(openBrowserSignal, DispatchFunction(3, bind))
        bind.bindSignal(openInstagramSignal, ScreenActionLambda(29, bind))
        bind.bindSignal(openPdfSignal, DispatchLambda(27, bind))
        bind.bindSignal(openPdfFromFileSignal, OptinActionHandler(1, bind))
        // Fully qualified because the imported delivery.stepper.DispatchFunction has the same
        // simple name.
        bind.bindSignal(openWhatsAppSignal, app.feed.DispatchFunction(1, bind))
        bind.bindSignal(prepareEmailSignal, UiCallbackDispatcher(28, bind))
        bind.bindSignal(shareLinkSignal, ConnectionLambda(2, bind))

        return bind
    }


    /**
     * Only addToBasket's check runs; the input items are not visited here.
     */
    override fun checkFields() {
        addToBasket.let {
            it.checkFields()

        }

    }


    override val activityClass: Class<*> get() {
        return BaseActivity::class.java
    }




    /**
     * The four strings keep their order (dest, exp, amount, message) inside PrevisualizeData.
     */
    override fun showPrice(dest: String, exp: String, amount: String, message: String) {
        previsualizeSignal.emit(PrevisualizeData(dest , exp , amount , message))
    }

    /**
     * Emits a bare Unit, since dismissing needs no data.
     */
    override fun hideLoader() {
        dismissSignal.emit(Unit)
    }

    override fun prepareEmail(email: String, subject: String?, body: String?) {
        prepareEmailSignal.emit(PrepareEmailData(email = email, subject = subject, body = body))
    }

    override fun shareLink(link: String) {
        shareLinkSignal.emit(ShareLinkData(link))
    }

    /* The system actions the e-card page asks for, each a signal its holder (ShareActionPresenter) carries out. */

    override fun openLink(link: String) {
        openBrowserSignal.emit(OpenBrowserData(link))
    }

    /** Opens the e-card page of the site (ScreenInitAction: the page opened with no e-card link). */
    fun openUrl(url: String) = openLink(url)

    /**
     * Routes through prepareEmail, so both contract methods reach prepareEmailSignal with the same
     * fields.
     */
    override fun sendEmail(email: String, subject: String?, body: String?) = prepareEmail(email, subject, body)

    /**
     * Only the url travels; ShareLinkData has no room for chooserTitle.
     */
    override fun shareLink(url: String, chooserTitle: String) = shareLink(url)

    /**
     * Unlike shareLink, the chooser title is carried along with the file.
     */
    override fun shareFile(file: File, chooserTitle: String) {
        openPdfFromFileSignal.emit(OpenPdfFromFileData(file, chooserTitle))
    }

    override fun sharePdf(url: String, chooserTitle: String) {
        openPdfSignal.emit(OpenPdfData(url, chooserTitle))
    }

    /**
     * The link is stored in OpenInstagramData's account field.
     */
    override fun openInstagram(link: String) {
        openInstagramSignal.emit(OpenInstagramData(link))
    }

    /** The page's WhatsApp conversation (the contract's phone action, as the returns pages take it). */
    override fun dialPhone(phoneNumber: String, country: String?) {
        openWhatsAppSignal.emit(OpenWhatsAppData(phoneNumber, country))
    }


    /**
     * All nine signals take a nullable type and are built with the same false argument; each one
     * is bound once, in createHolder.
     */
    val previsualizeSignal = LifecycleStateFlow<PrevisualizeData?>(false)
    data class PrevisualizeData(val dest: String, val exp: String, val amount: String, val message: String)


    val shareLinkSignal = LifecycleStateFlow<ShareLinkData?>(false)
    data class ShareLinkData(val link: String)


    val openInstagramSignal = LifecycleStateFlow<OpenInstagramData?>(false)
    data class OpenInstagramData(val account: String?)


    val openWhatsAppSignal = LifecycleStateFlow<OpenWhatsAppData?>(false)
    data class OpenWhatsAppData(val phoneNumber: String, val message: String?)


    val dismissSignal = LifecycleStateFlow<Unit?>(false)

    /**
     * Binds an existing view without setting the hash-code tag that inflateBinding adds.
     */
    override fun bindView(view: View): MainContentBinding {
        return MainContentBinding.bind(view)
    }



    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): MainContentBinding {
        // Inflates with attachment off and adds the root by hand only when attachToParent is true.
        // With a null parent, nothing is attached even then.
        val root = layoutInflater.inflate(R.layout.main_content, parent, false)
        if (attachToParent) parent?.addView(root)
        return MainContentBinding.bind(root).also { inflated ->
            inflated.root.setTag(hashCode())
        }
    }

    val openBrowserSignal = LifecycleStateFlow<OpenBrowserData?>(false)
    data class OpenBrowserData(val link: String)

    val openPdfSignal = LifecycleStateFlow<OpenPdfData?>(false)
    data class OpenPdfData(val url: String, val chooserTitle: String)

    val openPdfFromFileSignal = LifecycleStateFlow<OpenPdfFromFileData?>(false)
    data class OpenPdfFromFileData(val file: File, val chooserTitle: String)

    val prepareEmailSignal = LifecycleStateFlow<PrepareEmailData?>(false)
    /**
     * Subject and body default to null, so an email can be prepared from the address alone.
     */
    data class PrepareEmailData(val email: String, val subject: String? = null, val body: String? = null)

}
