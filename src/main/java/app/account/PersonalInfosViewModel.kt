/*
 * Builds a personal-info form with a gender toggle, first- and last-name fields, a birth date
 * field with slash formatting, a phone field, an alert and an action item, and hands their views
 * to the UI factory. At the end of init, ScopeLaunch loads the user's infos, fills every field and
 * records the baseline values. updateSaveEnabled compares those baselines with the current values.
 * Save is enabled only when all four validators pass and, once infos are loaded, at least one
 * value differs from what was loaded. ScopeLaunch runs last because its body calls
 * updateSaveEnabled, which needs stateHolder to be set.
 */
package app.account

import app.account.UserInfosRepository.UserInfos
import app.components.BooleanToggle
import app.components.TitledActionItem
import app.components.Validators
import app.deeplink.DateFormatter
import callbacks.DispatchLambda
import app.image.ImageTapHandler
import app.dispatch2.ActionHandler
import app.factory.ServiceLocator
import app.forms.choice.ButtonState
import app.forms.choice.StaticChoiceProxy
import app.forms.choice.CardFormView as TextInputView
import app.lookbook.ActionLambda
import app.pager.ActionDispatcher
import app.pager.BaseScreen3
import app.pager.CoroutineLauncher
import app.pager.LoadingController
import app.pager.ObserverDispatcher
import app.pager.WebViewController
import app.serialization.CallbackTask
import app.serialization.SerializerFactory
import app.state2.ConnectedConfState2
import app.ui.AlertPresenter
import app.ui.registerScreen
import phone.number.PhoneCountry
import phone.number.PhoneField
import phone.number.PhoneInput
import kotlin.text.Regex

class PersonalInfosViewModel(connectedConfState: ConnectedConfState2) : PersonalInfosScreenBase(connectedConfState) {
    val alertPresenter: AlertPresenter
    val firstNameField: ButtonState
    val lastNameField: ButtonState
    val birthDateField: DateInputField
    val phoneField: PhoneField
    val phoneInput: PhoneInput
    val phoneState: StaticChoiceProxy<PhoneCountry>
    /**
     * A selected toggle means gender 1: loading selects it only for 1L, and SaveInfosCoroutine
     * writes 1 when it is selected and 2 otherwise.
     */
    internal val optInField: BooleanToggle
    /**
     * The pattern matches the slashes DateInputField inserts, so it formats the loaded date and
     * SaveInfosCoroutine parses the field text with it.
     */
    val dateFormatter: DateFormatter = DateFormatter("dd/MM/yyyy")
    val actionItem: TitledActionItem
    val events = LoadingController()
    val stateHolder: NewsletterSettings

    /** The alert and the action bar, under the names the base releases them by. */
    internal val saveUseCase get() = alertPresenter
    internal val genderField get() = actionItem

    /**
     * Null until loading completes; while null, updateSaveEnabled checks validity only.
     */
    var userInfo: UserInfos? = null
    /**
     * Holds the phone number as phoneField reports it after setPhone, so the later comparison uses
     * the same form.
     */
    var savedAddress: String? = null
    var savedBirthDate: String? = null

    init {
        // Kind 0 goes to both the action item and the view's setOnAction, while the view's help
        // task uses kind 1.
        val actionRunner: OwnerTaskRunner = OwnerTaskRunner(this, 0)
        this.alertPresenter = AlertPresenter()
        this.actionItem = TitledActionItem(ServiceLocator.strings.personalInfosActionTitle(), actionRunner)
        
        this.optInField = BooleanToggle(
            ServiceLocator.strings.firstGenderLabel(), 
            ServiceLocator.strings.secondGenderLabel(), 
            ActionLambda(9, this)
        )

        this.firstNameField = ButtonState(
            ServiceLocator.strings.firstNameLabel(), 
            false, 
            null, 
            ServiceLocator.strings.firstNamePlaceholder(), 
            null, 
            Validators.latin1Regex, 
            ObserverDispatcher(19, this)
        )
        this.lastNameField = ButtonState(
            ServiceLocator.strings.lastNameLabel(), 
            false, 
            null, 
            ServiceLocator.strings.lastNamePlaceholder(), 
            null, 
            Validators.latin1Regex, 
            ActionHandler(12, this)
        )
        this.birthDateField = DateInputField(
            ServiceLocator.strings.birthDateLabel(), 
            false,
            TextInputView.InputType.Number, 
            ServiceLocator.strings.birthDatePlaceholder(), 
            null, 
            Validators.dateRegex, 
            ActionDispatcher(15, this)
        )
        
        this.phoneField = PhoneField(8, ServiceLocator.strings.phoneLabel(), ServiceLocator.strings.phonePlaceholder(), DispatchLambda(14, this))
        this.phoneState = this.phoneField.state
        this.phoneInput = this.phoneField.input
        
        // Every field, the action item, the alert and the loading controller must exist here,
        // since the view is built from their inner views.
        val state = ServiceLocator.uiFactory.createPersonalInfosView(
            mainVm = this,
            dialog = this.actionItem.dialogContent,
            errorPublisher = this.alertPresenter.alertVC,
            birthDateGroup = this.birthDateField.inputField,
            optInGroup = this.optInField.toggle,
            loadingGroup = this.events.visibilityView,
            nameGroup = this.lastNameField.inputField,
            phoneGroup = this.phoneState.delegate,
            phoneConfig = this.phoneInput.inputField,
            firstNameGroup = this.firstNameField.inputField,
            saveTaskSuccess = ImageTapHandler(9, this),
            saveTaskError = SerializerFactory(7, this),
            loadTask = CallbackTask(7, this),
            helpTask = OwnerTaskRunner(this, 1)
        )
        
        this.stateHolder = state
        (state as BaseScreen3<*>).setOnAction(actionRunner)
        registerScreen(this)
        ScopeLaunch()
    }

    /** The page's alert, under the name the account delete's confirmation (CallbackTask 7) shows on. */
    @JvmField
    val scope: AlertPresenter = alertPresenter

    override fun getWebView(): WebViewController = stateHolder

    /** Opens a page in the view's custom tab (SerializerFactory kind 7: the password change page). */
    val urlHandler: PageOpener get() = PageOpener { stateHolder.openCustomTab(it) }

    override fun getLoadingController(): LoadingController = events

    private fun ScopeLaunch() {
        CoroutineLauncher.launch(this) {
            val u = infosRepository.loadUserInfos()
            userInfo = u
            // Any gender other than 1L, including null, leaves the toggle unselected.
            optInField.select(u.gender == 1L)
            firstNameField.setText(u.firstName)
            lastNameField.setText(u.name)
            val date = u.birthDate
            // A null birth date leaves the field text null.
            val formattedDate = date?.let { dateFormatter.formatLocal(it) }
            birthDateField.setText(formattedDate)
            // Read back after setText so the baseline equals what the field shows, not the raw
            // formatted date.
            savedBirthDate = birthDateField.text
            phoneField.setPhone(u.phone)
            savedAddress = phoneField.phoneNumber()
            updateSaveEnabled()
        }
    }
    
    fun updateSaveEnabled() {
        // The gender toggle has no validator; only the two names, the phone input and the birth
        // date count.
        var enabled = lastNameField.validation.isValid() && firstNameField.validation.isValid() &&
                phoneField.input.validation.isValid() &&
                birthDateField.validation.isValid()
        val u = userInfo
        if (u != null) {
            // For example, loaded gender 1 with the toggle now unselected counts as a change.
            val optInChanged = optInField.selected != (u.gender == 1L)
            val firstNameChanged = (firstNameField.text != u.firstName)
            val lastNameChanged = (lastNameField.text != u.name)
            val phoneChanged = (phoneField.phoneNumber() != savedAddress)
            val birthDateChanged = (birthDateField.text != savedBirthDate)
            // All fields valid but none changed still gives false, so saving unchanged data stays
            // disabled.
            enabled = enabled && (optInChanged || firstNameChanged || lastNameChanged || phoneChanged || birthDateChanged)
        }
        stateHolder.setSaveEnabled(enabled)
    }

    class DateInputField(
        label: String,
        showEdit: Boolean,
        viewButton: TextInputView.InputType?,
        placeholder: String?,
        syncTask: Int?,
        regex: Regex,
        focusLambda: (Any?) -> Any?
    ) : ButtonState(label, showEdit, viewButton, placeholder, syncTask, regex, focusLambda) {
        // Inserts a '/' after the day and month digits while typing.
        override fun formatInput(s: String?): String? {
            // Existing slashes are stripped first, so applying this again to its own output gives
            // the same text.
            val clean = s?.replace("/", "")
            // Null or up to two digits return the input unchanged, for example "12" stays "12".
            if (clean == null || clean.length <= 2) return s
            // For example, "12031990" gives ["12","03","19","90"] and "120" gives ["12","0"].
            val parts = clean.chunked(2)
            return buildString {
                append(parts[0])
                if (parts.size > 1) append("/${parts[1]}")
                // Everything after the month is joined, so "12031990" becomes "12/03/1990" and
                // "12/0" stays "12/0".
                if (parts.size > 2) append("/${parts.subList(2, parts.size).joinToString("")}")
            }
        }
    }
}
