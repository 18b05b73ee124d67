/*
 * Models an order details block: three address lines, an article-count header, tap handlers and
 * seven event streams for contact actions. createHolder casts the binding and builds a
 * ShareDelegate. It then writes the texts, wires throttled clicks, sets visibility and subscribes
 * the holder to each stream through its own dispatcher. The PersonalInfosStateE methods touch no
 * views; each one emits a data object on a stream. Several delegate: sendEmail goes to
 * prepareEmailEvents, shareFile to openPdfFromFileEvents and dialPhone to openBrowserEvents.
 */
package app.account

import com.misavo.android.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dispatch2.ActionHandler
import app.dispatch2.LambdaDispatcher
import app.livedata2.LifecycleStateFlow
import app.lookbook.ActionLambda
import app.network.SwitchedFunction1
import app.pager.ActionDispatcher
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.CallbackDispatcher
import app.pager.HostActivity
import app.pager.ObserverDispatcher
import app.serialization.CallbackTask
import app.ui.binding.DetailsPanelBinding
import callbacks.DispatchLambda
import di.setThrottledClickListener
import di.setVisible
import java.io.File
import serializers.CancelCallback

class OrderAddressItem(
  val addressLine1: String,
  val addressLine2: String?,
  val addressLine3: String?,
  val headerNbArticles: String,
  val onTapCancel: CancelCallback?,
  val onTapFooter: ActionLambda?,
  val onTapContact: CartHelper,
  val onTapSeeBill: CallbackTask,
  val seeBillVisible: Boolean
) : BaseItem<Any>(), PersonalInfosActionsExt.PersonalInfosStateE {
  override val layoutId = R.layout.layout_details
  /**
   * One stream per payload type; createHolder subscribes the holder to all seven.
   */
  val openBrowserEvents = LifecycleStateFlow<OpenBrowserData>(false)
  val openInstagramEvents = LifecycleStateFlow<OpenInstagramData>(false)
  val openPdfEvents = LifecycleStateFlow<OpenPdfData>(false)
  val openPdfFromFileEvents = LifecycleStateFlow<OpenPdfFromFileData>(false)
  val openWhatsAppEvents = LifecycleStateFlow<OpenWhatsAppData>(false)
  val prepareEmailEvents = LifecycleStateFlow<PrepareEmailData>(false)
  val shareLinkEvents = LifecycleStateFlow<ShareLinkData>(false)

  override fun bindView(view: View): Any = DetailsPanelBinding.bind(view)

  override fun inflateBinding(
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean
  ): Any = DetailsPanelBinding.inflate(layoutInflater, container, attachToRoot).apply {
      root.tag = hashCode()
    }

  override fun createHolder(
    activity: HostActivity,
    fragmentManager: Fragment?,
    binding: Any
  ): BindingHolder<DetailsPanelBinding> {
    // After this cast, binding is smart-cast to DetailsPanelBinding for the rest of the method;
    // any other type throws ClassCastException.
    binding as DetailsPanelBinding
    return ShareDelegate(this, activity, fragmentManager, binding).apply {
      binding.value1.text = addressLine1
      binding.value2.text = addressLine2
      binding.value3.text = addressLine3
      binding.value4.text = headerNbArticles
      binding.btnCancel.setVisible(onTapCancel != null)
      binding.btnCancel.setThrottledClickListener(onTapCancel, true, 500L)
      binding.poshmarkFooter.setThrottledClickListener(onTapFooter, true, 500L)
      // poshmarkInfo's visibility follows onTapFooter, while the footer itself gets the listener
      // whether it is null or not.
      binding.poshmarkInfo.setVisible(onTapFooter != null)
      binding.btnContact.setThrottledClickListener(onTapContact, true, 500L)
      binding.btnSeeBill.setThrottledClickListener(onTapSeeBill, true, 500L)
      binding.btnSeeBill.setVisible(seeBillVisible)
      // Each stream gets a different dispatcher class built with a number and this holder; the
      // numbers repeat across classes (13 and 18 appear several times), so a number alone does not
      // identify the dispatcher.
      observe(openBrowserEvents, CallbackDispatcher(13, this))
      observe(openInstagramEvents, LambdaDispatcher(18, this))
      observe(openPdfEvents, ObserverDispatcher(18, this))
      observe(openPdfFromFileEvents, ActionHandler(11, this))
      observe(openWhatsAppEvents, ActionDispatcher(13, this))
      observe(prepareEmailEvents, DispatchLambda(13, this))
      observe(shareLinkEvents, SwitchedFunction1(18, this))
    }
  }

  /**
   * The address, subject and body reach the event as the caller passes them.
   */
  override fun requestEmail(email: String, subject: String?, body: String?) = prepareEmailEvents.emit(
      PrepareEmailData(email, subject, body)
  )

  // The chooser title always takes the data class default.
  override fun openPdf(file: File, chooserTitle: String) = openPdfFromFileEvents.emit(
      OpenPdfFromFileData(
          file
      )
  )

  // The other contact actions the block's holder carries out, each through the event it observes.
  override fun openLink(link: String) = openBrowserEvents.emit(OpenBrowserData(link))

  /**
   * Same result as requestEmail: one PrepareEmailData on prepareEmailEvents.
   */
  override fun sendEmail(email: String, subject: String?, body: String?) = requestEmail(email, subject, body)

  /**
   * chooserTitle is dropped: shareLink("u", "Share") emits ShareLinkData("u").
   */
  override fun shareLink(url: String, chooserTitle: String) = shareLinkEvents.emit(ShareLinkData(url))

  /**
   * Routed through openPdf, so the emitted OpenPdfFromFileData carries the "Pdf:" title whatever
   * chooserTitle is.
   */
  override fun shareFile(file: File, chooserTitle: String) = openPdf(file, chooserTitle)

  /** The block has no dialler of its own: the number opens as a tel: link (the dialler takes it). */
  override fun dialPhone(phoneNumber: String, country: String?) = openLink("tel:$phoneNumber")

  /**
   * The link is stored in the account field of OpenInstagramData.
   */
  override fun openInstagram(link: String) = openInstagramEvents.emit(OpenInstagramData(link))

  /** Opens the invoice [file] SeeBillTask downloaded (nothing when the download gave no file). */
  fun openFile(file: File?, chooserTitle: String) {
    // The null check is needed because openPdf takes a non-null File.
    if (file != null) openPdf(file, chooserTitle)
  }

  /**
   * Event payloads: every field except OpenPdfFromFileData.file and PrepareEmailData.email has a
   * default, so each payload can be built from its required values alone.
   */
  data class OpenBrowserData(
    val link: String? = null
  )

  data class OpenInstagramData(
    val account: String? = null
  )

  data class OpenPdfData(
    val url: String? = null,
    val chooserTitle: String? = null
  )

  /**
   * file has no default, so every OpenPdfFromFileData names a file; no caller in this class
   * overrides the "Pdf:" title.
   */
  data class OpenPdfFromFileData(
    val file: File,
    val chooserTitle: String = "Pdf:"
  )

  data class OpenWhatsAppData(
    val phoneNumber: String? = null,
    val message: String? = null
  )

  data class PrepareEmailData(
    val email: String,
    val subject: String? = null,
    val body: String? = null
  )

  data class ShareLinkData(
    val link: String? = null
  )
}
