/*
 * Builds the account edit form from pre-built item components and tap callbacks, and binds them to
 * a DetailBinding. createHolder attaches each item to its slot in the binding and collects the
 * results in the delegate's items list. It also wires the four buttons and subscribes to two
 * internal channels: a Boolean state that drives btnSave, and a URL event that opens a Custom Tab.
 * setSaveEnabled and openCustomTab only write to these channels, so the UI reacts once a holder
 * exists, and release hands teardown to every item.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import app.components.AccountEditActionBarScreen
import app.components.AccountEditBooleanItem
import app.forms.choice.AccountEditDropdownItem
import app.forms.choice.AccountEditFormItem
import app.livedata2.LifecycleStateFlow
import app.livedata2.LiveDataDelegate
import app.pager.AccountEditLoaderItem
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.ui.AccountEditAlertDetailItem
import app.ui.binding.DetailBinding
import app.device.setSafeOnClickListener
import com.misavo.android.BaseActivity

class AccountEditScreen internal constructor(
    override val visibilityListener: PersonalInfosViewModel,
    private val actionBar: AccountEditActionBarScreen,
    private val alert: AccountEditAlertDetailItem,
    private val birthdate: AccountEditFormItem,
    private val gender: AccountEditBooleanItem,
    private val loader: AccountEditLoaderItem,
    private val nom: AccountEditFormItem,
    private val phoneIndicatif: AccountEditDropdownItem,
    private val phoneNumber: AccountEditFormItem,
    private val prenom: AccountEditFormItem,
    private val onTapChangeEmail: () -> Unit,
    private val onTapChangePassword: () -> Unit,
    private val onTapDeleteAccount: () -> Unit,
    private val onTapSaveButton: () -> Unit,
) : BaseScreen3<DetailBinding>(), NewsletterSettings {

    /**
     * Payload of the custom-tab event; it carries only the URL string that the observer parses.
     */
    data class OpenCustomTabData(val url: String)

    /**
     * Starts at false, so the save button is disabled until setSaveEnabled(true) is called.
     */
    private val saveButtonEnabledState = LiveDataDelegate<Boolean>(false)
    private val openCustomTabEvent = LifecycleStateFlow<OpenCustomTabData>(false)
    /**
     * Reads and writes go through saveButtonEnabledState, so an assignment here reaches the
     * observer registered in createHolder.
     */
    var saveButonEnabled: Boolean by saveButtonEnabledState

    /**
     * Entry point for the settings logic; routing it through the delegated property is what
     * updates btnSave.
     */
    override fun setSaveEnabled(enabled: Boolean) {
        saveButonEnabled = enabled
    }
    override val layoutId: Int = 2131558825
    override val activityClass: Class<*>
        get() = BaseActivity::class.java

    /**
     * Releases the same nine items that createHolder attaches.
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
     * The screen holds no activity reference, so the launch is deferred to the observer in
     * createHolder, which has one.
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
            // Tags the root view with this screen's hashCode, tying the inflated view to this
            // instance.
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
            // Each attach returns an item kept in items. alert receives Unit because it has no
            // slot in the binding, and phoneIndicatif goes through attachView instead of attach.
            this.items.add(actionBar.attach(activity, fragment, binding.actionBar))
            this.items.add(alert.attach(activity, fragment, Unit))
            this.items.add(birthdate.attach(activity, fragment, binding.birthdate.root))
            this.items.add(gender.attach(activity, fragment, binding.gender))
            this.items.add(loader.attach(activity, fragment, binding.loader.root))
            this.items.add(nom.attach(activity, fragment, binding.nom.root))
            this.items.add(phoneIndicatif.attachView(activity, fragment, binding.phoneIndicatif))
            this.items.add(phoneNumber.attach(activity, fragment, binding.phoneNumber.root))
            this.items.add(prenom.attach(activity, fragment, binding.prenom.root))
            binding.btnChangeEmail.setSafeOnClickListener(onTapChangeEmail, true, 500L)
            binding.btnChangePassword.setSafeOnClickListener(onTapChangePassword, true, 500L)
            binding.btnDeleteAccount.setSafeOnClickListener(onTapDeleteAccount, true, 500L)
            binding.btnSave.setSafeOnClickListener(onTapSaveButton, true, 500L)
            // Mirrors every value of saveButtonEnabledState onto btnSave.isEnabled.
            this.observe(saveButtonEnabledState) { isEnabled ->
                binding.btnSave.isEnabled = isEnabled
            }
            // Parses the URL with Uri.parse and opens it with a default CustomTabsIntent, using
            // the host activity as context.
            this.observeEvent(openCustomTabEvent) { event ->
                CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(event.url))
            }
        }
    }
}
