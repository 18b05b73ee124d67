package app.screens

import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.ConsentDialogBinding
import app.factory.UiFactory
import app.forms.choice.ButtonProxy
import app.pager.BaseScreen3
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.VisibilityView
import app.pager.VisibleScreen
import com.misavo.android.BaseActivity
import com.misavo.android.R

/**
 * The communication-consent dialog's view (UiFactory.createFilterPanel): the three choices, the validate button and
 * the loader. A checked choice goes to [onChoice]; the "email only" choice is offered to US users only, the only ones
 * whose consent has a second (SMS) entry (CommunicationConsentDialog.saveConsent).
 */
class CommunicationConsentView(
    override val visibilityListener: CommunicationConsentDialog,
    private val validateButton: ButtonProxy,
    private val loader: VisibleScreen,
    @JvmField val onChoice: (Any?) -> Any?,
    private val isUs: Boolean,
) : BaseScreen3<ConsentDialogBinding>(), ConsentState {

    override val layoutId: Int get() = R.layout.consent_dialog

    override val activityClass: Class<*> get() = BaseActivity::class.java

    override fun bindView(view: View): ConsentDialogBinding = ConsentDialogBinding.bind(view)

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: ConsentDialogBinding): BindingHolder<*> {
        val holder = BindingHolder(this, activity, fragment, binding)
        holder.children().add(validateButton.attach(activity, fragment, binding.btnContinue))
        holder.children().add(loader.attach(activity, fragment, binding.loader))
        binding.optinEmailButton.visibility = if (isUs) View.VISIBLE else View.GONE
        binding.radioGroup.setOnCheckedChangeListener(RadioOptionListener(binding, visibilityListener))
        return holder
    }
}

/** Builds the communication-consent dialog's view (CommunicationConsentDialog's presenter). */
fun UiFactory.createFilterPanel(
    visibilityListener: CommunicationConsentDialog,
    validateButton: ButtonProxy,
    loader: VisibilityView,
    onChoice: (Any?) -> Any?,
    isUs: Boolean,
): ConsentState = CommunicationConsentView(visibilityListener, validateButton, loader as VisibleScreen, onChoice, isUs)
