/*
 * Builds the SMS opt-in screen by inflating or binding its layout. createHolder attaches the
 * continue button and loader sub-screens to their views in the binding and keeps their holders as
 * children of a single InteractionHelper. That helper then observes the opt-in visibility flag.
 * The flag starts from the isEnabled constructor argument and lives in showOptinSMS, so later
 * changes reach the holder through that observation.
 */
package app.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.di.CommunicationConsent
import app.forms.choice.ButtonProxy
import app.helpers.ActionDispatcher
import app.livedata2.LiveDataDelegate
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.VisibleScreen
import app.ui.binding.OptinSmsBinding
import com.misavo.android.BaseActivity
import com.misavo.android.R

class OptinSmsPage(
    override val visibilityListener: TextFieldState,
    val btnContinue: ButtonProxy,
    val loader: VisibleScreen,
    val communicationConsent: CommunicationConsent,
    isEnabled: Boolean
) : BaseScreen3<OptinSmsBinding>(), ScreenContract {

    val showOptinSMS = LiveDataDelegate(isEnabled)

    override val layoutId: Int
        get() = R.layout.a_optin_sms

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        rootGroup: ViewGroup?,
        attachToRoot: Boolean
    ): OptinSmsBinding {
        val view = layoutInflater.inflate(R.layout.a_optin_sms, rootGroup, false)
        // rootGroup must be non-null when attachToRoot is true. Inflation is always detached, and
        // the view is added afterwards.
        if (attachToRoot) {
            rootGroup!!.addView(view)
        }
        val binding = OptinSmsBinding.bind(view)
        // Tags the root view with this page's hash code, as the country-selection page does.
        val self = hashCode()
        binding.root.tag = self
        return binding
    }

    override fun bindView(itemView: View): OptinSmsBinding =
        OptinSmsBinding.bind(itemView)

    override fun createBinding(inflater: LayoutInflater): OptinSmsBinding =
        inflateBinding(inflater, null, false)

    override fun createHolder(
        activity: HostActivity,
        lifecycleOwner: Fragment?,
        binding: OptinSmsBinding
    ): InteractionHelper {
        val helper = InteractionHelper(this, activity, lifecycleOwner, binding)

        val btnHolder = btnContinue.attach(activity, lifecycleOwner, binding.btnContinue)
        // The button's holder joins the helper's children list, so it is kept together with the
        // screen's own holder.
        helper.children().add(btnHolder)

        val loaderHolder = loader.attach(activity, lifecycleOwner, binding.loader.root)
        helper.children().add(loaderHolder)

        // The dispatcher receives the flag's values for this helper; observing starts after both
        // sub-screens are attached.
        val observer = ActionDispatcher(7, helper)
        helper.observe(
            showOptinSMS,
            observer
        )

        return helper
    }

    override fun releaseResources() {
        // Aucune ressource à libérer : simple accès aux sous-écrans
        btnContinue.hashCode()
        loader.hashCode()
    }

    override val activityClass: Class<*>
        get() = BaseActivity::class.java
}
