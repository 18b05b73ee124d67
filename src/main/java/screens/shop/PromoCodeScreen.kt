/*
 * Shows a promo code row: an icon from a drawable spec, the code in a given color, legal text and
 * spanned rich text, with debounced taps on close and on the code. The contract's clipboard,
 * external URL and toast requests are not carried out here. Each is emitted on its own
 * LifecycleStateFlow, and the delegate made in createHolder observes those flows and performs the
 * actual action.
 */
package screens.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.deeplink.UriCallbackTask
import app.livedata2.LifecycleStateFlow
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.PausableHost
import app.richtext.ColorSpec
import app.richtext.DrawableSpec
import app.richtext.setSpannedText
import app.tap.ImageTapHandler
import app.ui.binding.ImageButtonRowBinding
import app.ui.binding.ViewBinding
import app.view.ViewUtils
import com.misavo.android.BaseActivity
import com.misavo.android.R

class PromoCodeScreen(
    override val visibilityListener: ProductDetailsSection,
    private val background: DrawableSpec,
    private val code: String,
    private val codeColor: ColorSpec,
    private val legal: String,
    private val onTapClose: UriCallbackTask,
    private val onTapCode: ImageTapHandler,
    private val ps: ArrayList<*>,
) : BaseScreen3<ImageButtonRowBinding>(), PromoCodeContract {

    override val activityClass get() = BaseActivity::class.java


    override fun createBinding(inflater: LayoutInflater): ViewBinding {
      // Inflates with no parent, so the group!! branch in inflateBinding is never reached from
      // here.
      return inflateBinding(inflater, null, false)
    }

    override fun bindView(view: View): ImageButtonRowBinding = ImageButtonRowBinding.bind(view)

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: ImageButtonRowBinding) : ProductListDialogDelegate {
        val presenter =  ProductListDialogDelegate(this, activity, fragment, binding)

        binding.iconImage.setImageResource(background.resId)
        binding.titleText.apply {
            text = code
            applyColor(codeColor)
        }
        binding.subtitleText.text = legal
        // Both the close button and the code text drop taps that come within 500 ms of the last
        // one.
        ViewUtils.setDebouncedClickListener(binding.closeButton, onTapClose, true, 500)
        ViewUtils.setDebouncedClickListener(binding.titleText, onTapCode, true, 500)
        binding.detailText.setSpannedText(ps)


        // The delegate gets a null label here because the emitted data always carries null.
        presenter.observe(copyEvents) { data ->
            presenter.copyToClipboard(label = null, data.content, data.onDone)
        }
        presenter.observe(urlEvents) { data ->
            presenter.openExternal(data.url)
        }
        presenter.observe(toastEvents) { data ->
            presenter.showToast(data.message, true)
        }

        return presenter
    }

    override val layoutId: Int get() = R.layout.image_button_row

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): ImageButtonRowBinding {
        val bindingView = layoutInflater.inflate(R.layout.image_button_row, group, false)
        if (attachToParent) {
            // A true attachToParent needs a non-null group, or the !! throws.
            group!!.addView(bindingView)
        }
           val binding =  ImageButtonRowBinding.bind(bindingView)
        // Tags the root layout with this instance's hash code, tying the view to the screen that
        // inflated it.
        binding.rootLayout.tag = hashCode()
        return binding
    }


    val copyEvents = LifecycleStateFlow<CopyToClipBoardData>(false)
    override fun copyToClipboard(label: String?, content: String, onDone: () -> Unit) {
        // The label argument is discarded; the event always carries a null label.
        copyEvents.emit(CopyToClipBoardData(null, content, onDone))    }

    val urlEvents = LifecycleStateFlow<OpenExternalNavigatorData>(false)
    override fun openExternal(url: String)  {
        urlEvents.emit(OpenExternalNavigatorData(url))
    }

    override fun onEnter() {

    }


    val toastEvents = LifecycleStateFlow<ToastData>(false)
     override fun showToast(message: String, isLong: Boolean) {
        // Toasts from this screen are always shown long
        toastEvents.emit(ToastData(message, true))
    }

    data class CopyToClipBoardData(
        val label: String?,
        val content: String,
        val onDone: () -> Unit,
    )

    data class OpenExternalNavigatorData(
        val url: String,
    )

    data class ToastData(
        val message: String,
        val long: Boolean,
    )
}
