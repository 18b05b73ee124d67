/*
 * A checkout options screen that inflates a form layout and attaches the action bar, dropdown,
 * loader, products item and validate button to their sub-views as children of one presenter. It
 * then fills the texts from HTML strings and sets whether the dropdown and the no-thanks link are
 * visible, using flags fixed at construction. An image URL kept in live data is written through
 * showMessage and observed by the presenter. checkFields forwards to the same five components.
 */
package checkout2

import app.pager.PausableHost
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.components.ActionBarVC
import app.forms.choice.ButtonProxy
import app.forms.choice.DropdownProxy
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.VisibleScreen
import app.ui.binding.FormBinding
import app.util.ClickListener
import app.text.HtmlParser
import di.ViewUtils
import com.misavo.android.BaseActivity
import com.misavo.android.R

class OptionsStepItem(
    override val visibilityListener: PausableHost,
    private val actionBar: ActionBarVC,
    private val combo: DropdownProxy,
    private val loader: VisibleScreen,
    private val products: BaseItem<*>,
    private val validateButton: ButtonProxy,
    private val description: String,
    private val note: String?,
    private val onTapNoThanks: ClickListener,
    private val comboVisible: Boolean,
    private val noThanksVisible: Boolean,
    private val subtitle: String,
    private val title: String
) : BaseScreen3<FormBinding>(), GiftStepView {
    /**
     * Backing live data for urlImage. It starts at null, and the presenter observes it in
     * createHolder.
     */
    private val urlImageData = LiveDataDelegate<String?>(null)
    private var urlImage: String? by urlImageData
    override val layoutId = R.layout.fragment_shop_options


    override val activityClass: Class<*> get() {
        return BaseActivity::class.java
    }

    override fun bindView(view: View): FormBinding {
        return FormBinding.bind(view)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attach: Boolean
    ): FormBinding {
        val binding = FormBinding.inflate(layoutInflater, group, attach)
        binding.root.tag = hashCode()
        return binding
    }

    override fun createHolder(
        navigator: HostActivity,
        navHost: Fragment?,
        viewBinding: FormBinding
    ): OptionsStepPresenter {
        return OptionsStepPresenter(this, navigator, navHost, viewBinding).apply {
            // Each component's attach returns a holder bound to its own part of the form binding,
            // and all five are collected as this presenter's children.
            children().addAll(listOf(
                actionBar.attach(navigator, navHost, viewBinding.actionBar),
                combo.attachView(navigator, navHost, viewBinding.combo),
                loader.attach(navigator, navHost, viewBinding.contentBinding.root),
                products.attach(navigator, navHost, viewBinding.products),
                validateButton.attach(navigator, navHost, viewBinding.validateButton)))

            // Every string shown here goes through HtmlParser.fromHtml. The note may be null and
            // is passed on as it is.
            viewBinding.nameText.text = HtmlParser.fromHtml(description)
            viewBinding.roleText.text = HtmlParser.fromHtml(note)
            // Taps on the no-thanks text run onTapNoThanks, debounced over a 500 ms window.
            ViewUtils.setDebouncedClick(viewBinding.tvNoThanks, onTapNoThanks, true, 500L)
            ViewUtils.setVisible(viewBinding.combo, comboVisible)
            ViewUtils.setVisible(viewBinding.tvNoThanks, noThanksVisible)

            viewBinding.dateText.setText(HtmlParser.fromHtml(subtitle))
            viewBinding.actionBar.subtitleText.text = HtmlParser.fromHtml(title)

            val cb: (String?) -> Unit = { _ -> }

            // Registers an observer on urlImageData whose callback ignores each value it receives.
            observe(urlImageData, cb)
        }
    }

    override fun showMessage(message: String?) {
        // The message text is stored as the image URL and written through the delegate into
        // urlImageData.
        urlImage = message
    }

    override fun checkFields() {
        // Checks the same five components in the order they were attached.
        actionBar.checkFields()
        combo.checkFields()
        loader.checkFields()
        products.checkFields()
        validateButton.checkFields()
    }
}
