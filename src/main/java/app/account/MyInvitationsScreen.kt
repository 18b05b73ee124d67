/*
 * Shows the account's notification preferences as seven three-state toggles and a validate button.
 * The observer in init copies stored settings into savedConfig and onto the toggles. After a
 * toggle change, updateValidation runs for the brand toggles and updateButtonState for the global
 * and other-brand toggles, and the button is enabled only while the toggles differ from
 * savedConfig. Tapping the button runs submit, which sends only the changed values through the
 * payment actions. AccountBaseScreen's release casts to this class and releases its items, toggles
 * and button.
 */
package app.account

import app.components.TitledActionItem
import app.components.TriStateToggle
import app.data.awaitLoaded
import app.factory.ServiceLocator
import app.forms.choice.StoreConfig
import app.pager.LoadingController
import app.richtext.buildSpannedString
import app.state2.ConnectedConfState2
import com.misavo.models.notifications.NotificationEntity

class MyInvitationsScreen(confState: ConnectedConfState2) : AccountBaseScreen(confState) {
    /**
     * Set by updateValidation to whether the recomputed global value differs from the global
     * toggle's value before the update.
     */
    var hasChanges = false
    /**
     * While true, updateValidation leaves the global toggle alone. If a setValue call runs a
     * toggle's callback, this stops the global toggle being recomputed from half-loaded values.
     */
    var frozen = false

    val notifications = TitledActionItem(
        confRef = ServiceLocator.accountService.notificationsTitle(),
        onUpdate = { _, _ -> updateButtonState() }
    )

    override val controller = LoadingController()

    /**
     * The last stored settings. Until the first emission every field is null, so any non-null
     * toggle value enables the button.
     */
    var savedConfig = Config()

    /**
     * Its callback only refreshes the button, so setting the global toggle never recomputes it
     * from the brand toggles.
     */
    internal val globalToggle = with(ServiceLocator.accountService) {
        TriStateToggle(globalInvitationsLabel(), yesLabel(), noLabel()) { updateButtonState() }
    }

    val onToggleChanged = { updateValidation() }

    /**
     * The brand toggles call updateValidation, so each change recomputes the global toggle before
     * the button state.
     */
    internal val emailToggle = with(ServiceLocator.accountService) {
        TriStateToggle(emailLabel(), yesLabel(), noLabel()) { updateValidation() }
    }

    internal val letterToggle = with(ServiceLocator.accountService) {
        TriStateToggle(letterLabel(), yesLabel(), noLabel()) { updateValidation() }
    }

    internal val petitMisavoToggle = with(ServiceLocator.accountService) {
        TriStateToggle(petitMisavoLabel(), yesLabel(), noLabel()) { updateValidation() }
    }

    internal val lesComposantesToggle = with(ServiceLocator.accountService) {
        TriStateToggle(lesComposantesLabel(), yesLabel(), noLabel()) { updateValidation() }
    }

    internal val smsToggle = with(ServiceLocator.accountService) {
        TriStateToggle(smsLabel(), yesLabel(), noLabel()) { updateValidation() }
    }

    internal val otherBrandToggle = with(ServiceLocator.accountService) {
        // Other-brand changes skip updateValidation, so this toggle never affects the global
        // toggle.
        TriStateToggle(otherBrandLabel(), yesLabel(), noLabel()) { updateButtonState() }
    }

    /**
     * Each tap launches submit in this screen's coroutine scope.
     */
    val validateButton = StoreConfig(
        text = ServiceLocator.accountService.validateChoicesLabel(),
        onClick = {
            launch {
                submit()
            }
        }
    )

    /** The validate button's work (ValidateButtonSubmit, the button's tap): the changed preferences go to the account. */
    suspend fun submit() {
        // Snapshot of the toggles at tap time; each field is compared with savedConfig below.
        val config = Config(
            global = globalToggle.value,
            email = emailToggle.value,
            letter = letterToggle.value,
            petitMisavo = petitMisavoToggle.value,
            lesComposantes = lesComposantesToggle.value,
            sms = smsToggle.value,
            otherBrand = otherBrandToggle.value
        )

        // MISAVO tags the SMS, email and letter entries; OCTOBRE tags only the other-brand entry.
        val misavoBrand = NotificationEntity.BrandNotification.Brand.MISAVO
        val octobreBrand = NotificationEntity.BrandNotification.Brand.OCTOBRE

        // SMS preferences are only sent for the US
        val isUs = scope.isUsCountry()
        // Example: on a US account with saved sms false and current sms true, this gives one entry
        // (true, MISAVO). Outside the US it is null even if sms changed.
        val changes = if (isUs && config.sms != savedConfig.sms) {
            listOf(NotificationEntity.BrandNotification(config.sms, misavoBrand))
        } else {
            null
        }

        // Unlike the SMS and letter lists, this is empty rather than null when nothing
        // changed. Example: saved email true and current email false gives one entry
        // (false, MISAVO).
        val finalEmailList = buildList {
            if (config.email != savedConfig.email) {
                add(NotificationEntity.BrandNotification(config.email, misavoBrand))
            }
            if (config.lesComposantes != savedConfig.lesComposantes) {
                add(NotificationEntity.BrandNotification(config.lesComposantes, NotificationEntity.BrandNotification.Brand.LES_COMPOSANTES))
            }
            if (config.petitMisavo != savedConfig.petitMisavo) {
                add(NotificationEntity.BrandNotification(config.petitMisavo, NotificationEntity.BrandNotification.Brand.PETIT_MISAVO))
            }
            if (config.otherBrand != savedConfig.otherBrand) {
                add(NotificationEntity.BrandNotification(config.otherBrand, octobreBrand))
            }
        }

        // A single MISAVO entry when the letter choice changed, otherwise null.
        val letters = if (config.letter != savedConfig.letter) {
            listOf(NotificationEntity.BrandNotification(config.letter, misavoBrand))
        } else {
            null
        }

        // Constructor order is SMS list, email list, letter list.
        val entity = NotificationEntity(changes, finalEmailList, letters)

        scope.state.paymentActions.updateNotifications(entity)
    }

    /** The validate button's submit as a coroutine block, for its Java launcher (RetryRunnerAlt kind 0). */
    class ValidateButtonSubmit(private val screen: MyInvitationsScreen, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
        /**
         * Ignores the given scope and runs submit directly.
         */
        override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = screen.submit()
    }

    /**
     * Data-class equality over all seven fields is what updateButtonState compares; null means no
     * value set.
     */
    data class Config(
        val global: Boolean? = null,
        val email: Boolean? = null,
        val letter: Boolean? = null,
        val petitMisavo: Boolean? = null,
        val lesComposantes: Boolean? = null,
        val sms: Boolean? = null,
        val otherBrand: Boolean? = null,
    )

    /**
     * Property initializers run top to bottom, so this must stay below the controller,
     * notifications and toggle declarations it reads. isUsCountry is read once, here.
     */
    override val viewState = ServiceLocator.sessionService.createBrandHeader(
        screen = this,
        translations = notifications.dialogContent,
        showLoading = controller.visibilityView,
        emailState = emailToggle.configInfo,
        globalState = globalToggle.configInfo,
        otherBrandState = otherBrandToggle.configInfo,
        lesComposantesState = lesComposantesToggle.configInfo,
        letterState = letterToggle.configInfo,
        petitMisavoState = petitMisavoToggle.configInfo,
        smsState = smsToggle.configInfo,
        validateButtomState = validateButton.validator,
        introText = buildSpannedString { },
        isUs = scope.isUsCountry()
    )

    /**
     * Runs after every property above is initialized, so the toggles and viewState exist before
     * the first emission.
     */
    init {
        // Each emission replaces savedConfig and sets the toggles to the stored values.
        observe(scope.repository) { settings ->
            savedConfig = Config(
                global = settings.isEnabled,
                email = settings.isEmail,
                letter = settings.isLetter,
                petitMisavo = settings.isPetitMisavo,
                lesComposantes = settings.isLesComposantes,
                sms = settings.isSms,
                otherBrand = settings.isOtherBrand
            )
            // Frozen across the seven setValue calls so that loading stored values does not
            // trigger the global-toggle recompute.
            frozen = true
            globalToggle.setValue(savedConfig.global)
            emailToggle.setValue(savedConfig.email)
            letterToggle.setValue(savedConfig.letter)
            petitMisavoToggle.setValue(savedConfig.petitMisavo)
            lesComposantesToggle.setValue(savedConfig.lesComposantes)
            smsToggle.setValue(savedConfig.sms)
            otherBrandToggle.setValue(savedConfig.otherBrand)
            frozen = false
            // Refreshes the button against the just-saved settings, so the button ends up disabled
            // when the toggles now hold those values.
            updateButtonState()
        }

        // Waits in this screen's scope until the notification settings report they have loaded.
        launch {
            scope.state.paymentActions.notificationSettings.awaitLoaded()
        }
    }

    // Keeps the global toggle in line with the brand toggles, other brands excluded
    fun updateValidation() {
        // Skipped while stored settings are being applied; the button state below is still
        // refreshed.
        if (!frozen) {
            // Example: email true and all other brand toggles false or null gives true; if all are
            // false or null it gives false. The other-brand toggle is not included.
            val somethingChecked = emailToggle.value == true || letterToggle.value == true ||
                    petitMisavoToggle.value == true || lesComposantesToggle.value == true || smsToggle.value == true

            // Comparing with a nullable value: when the global toggle is still null, this is true
            // for either result.
            hasChanges = somethingChecked != globalToggle.value

            // The global toggle always ends equal to somethingChecked, never null, after an
            // unfrozen update.
            globalToggle.setValue(somethingChecked)
        }

        // Runs whether or not the screen is frozen.
        updateButtonState()
    }

    // The button is enabled only when the toggles differ from the saved settings
    fun updateButtonState() {
        val current = Config(
            global = globalToggle.value,
            email = emailToggle.value,
            letter = letterToggle.value,
            petitMisavo = petitMisavoToggle.value,
            lesComposantes = lesComposantesToggle.value,
            sms = smsToggle.value,
            otherBrand = otherBrandToggle.value
        )

        // Example: saved email true and current email false, all else equal, gives changed true
        // and enables the button. Setting it back to true disables the button again.
        val changed = (current != savedConfig)
        validateButton.setEnabled(changed)
    }
}
