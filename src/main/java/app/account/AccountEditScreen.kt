package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import app.components.ActionBarVC
import app.components.RadioToggleItem
import app.forms.choice.DropdownProxy
import app.forms.choice.FormInputImpl
import app.livedata2.LifecycleStateFlow
import app.livedata2.LiveDataDelegate
import app.pager.VisibleScreen
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.ui.InputAlertProxy
import app.ui.binding.DetailBinding
import di.setDebouncedClick
import com.misavo.android.BaseActivity

/**
 * Builds the account edit screen from its child items. Each child passed in must be attached in
 * createPresenter and released in releaseChildren.
 */
class AccountEditScreen internal constructor(
    override val visibilityListener: PersonalInfosViewModel,
    private val actionBar: ActionBarVC,
    private val alert: InputAlertProxy,
    private val birthdate: FormInputImpl,
    private val gender: RadioToggleItem,
    private val loader: VisibleScreen,
    private val nom: FormInputImpl,
    private val phoneIndicatif: DropdownProxy,
    private val phoneNumber: FormInputImpl,
    private val prenom: FormInputImpl,
    private val onTapChangeEmail: () -> Unit,
    private val onTapChangePassword: () -> Unit,
    private val onTapDeleteAccount: () -> Unit,
    private val onTapSaveButton: () -> Unit,
) : BaseScreen3<DetailBinding>(), NewsletterSettings {

    data class OpenCustomTabData(val url: String)

    /**
     * Starts false, so the save button stays disabled until saveButonEnabled is set to true.
     */
    private val saveButtonEnabledState = LiveDataDelegate<Boolean>(false)
    private val openCustomTabEvent = LifecycleStateFlow<OpenCustomTabData>(false)
    /**
     * Writing this property updates saveButtonEnabledState. The presenter observes that state and
     * copies it into btnSave.isEnabled.
     */
    var saveButonEnabled: Boolean by saveButtonEnabledState

    override fun setSaveEnabled(enabled: Boolean) {
        saveButonEnabled = enabled
    }
    override val layoutId: Int = 2131558825
    override val activityClass: Class<*>
        get() = BaseActivity::class.java

    /**
     * Releases every child item given to the constructor. This list must match the attach calls in
     * createPresenter.
     */
    override fun release() {
        actionBar.release()
        alert.release()
        birthdate.release()
        gender.release()
        loader.release()
        nom.release()
        phoneIndicatif.release()
        phoneNumber.release()
        prenom.release()
    }

    /**
     * The screen holds no activity, so the URL is emitted as an event. The observer set up in
     * createPresenter launches it with the activity.
     */
    override fun openCustomTab(url: String) {
        openCustomTabEvent.emit(OpenCustomTabData(url))
    }

    override fun bindView(view: View): DetailBinding {
        return DetailBinding.bind(view)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): DetailBinding {
        return DetailBinding.inflate(layoutInflater, group, attachToParent).apply {
            // The root view's tag is set to this screen's hash code.
            root.tag = this@AccountEditScreen.hashCode()
        }
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: DetailBinding
    ): AccountSettingsDelegate {
        return AccountSettingsDelegate(
            this,
            activity,
            fragment,
            binding
        ).apply {
            // Every attached child is added to the presenter's items. alert gets Unit because it
            // has no view in the binding, and phoneIndicatif goes through attachView instead of
            // attach.
            this.children().add(actionBar.attach(activity, fragment, binding.headerBinding))
            this.children().add(alert.attach(activity, fragment, Unit))
            this.children().add(birthdate.attach(activity, fragment, binding.firstRowBinding.root))
            this.children().add(gender.attach(activity, fragment, binding.footerBinding))
            this.children().add(loader.attach(activity, fragment, binding.emptyBinding.root))
            this.children().add(nom.attach(activity, fragment, binding.secondRowBinding.root))
            this.children().add(phoneIndicatif.attachView(activity, fragment, binding.dividerView))
            this.children().add(phoneNumber.attach(activity, fragment, binding.thirdRowBinding.root))
            this.children().add(prenom.attach(activity, fragment, binding.fourthRowBinding.root))
            // All four buttons use setDebouncedClick with the same arguments, true and 500L.
            binding.titleText.setDebouncedClick(onTapChangeEmail, true, 500L)
            binding.subtitleText.setDebouncedClick(onTapChangePassword, true, 500L)
            binding.detailText.setDebouncedClick(onTapDeleteAccount, true, 500L)
            binding.actionButton.setDebouncedClick(onTapSaveButton, true, 500L)
            // Keeps btnSave.isEnabled in step with saveButonEnabled, starting from its initial
            // false.
            this.observe(saveButtonEnabledState) { isEnabled ->
                binding.actionButton.isEnabled = isEnabled
            }
            this.observeEvent(openCustomTabEvent) { event ->
                CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(event.url))
            }
        }
    }
}
