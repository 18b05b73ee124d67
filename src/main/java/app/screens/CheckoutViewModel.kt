package app.screens

import app.components.ActionBarContract
import app.components.ActionBarVC
import app.components.BooleanSwitchItem
import app.factory.ServiceLocator
import app.deeplink.AppLogger
import app.dispatch2.ActionHandler
import app.forms.choice.AutoCompleteProxy
import app.forms.choice.ButtonProxy
import app.forms.choice.ChoiceView
import app.forms.choice.DropdownProxy
import app.forms.choice.StaticChoiceProxy
import app.pager.CoroutineLauncher
import app.forms.choice.ComboBoxProxy
import app.forms.choice.FormInputImpl
import app.livedata2.LiveDataDelegate
import app.pager.VisibleScreen
import app.serialization.SerializerFactory
import app.state2.ConnectedConfState2
import app.ui.AlertVC
import app.ui.InputAlertProxy
import app.ui.SnackBar
import com.misavo.android.R
import com.misavo.model.capadresse.StreetNumberPosition
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.EditedAddressData
import com.misavo.models.delivery.InputType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The address form's logic (the code's EditAddress, on [EditAddressGen]): its fields, the lookup of the
 * localities of a typed postal code and of the street addresses of a chosen locality through [repository]
 * (AddressRepository2), the fall-back to manual input when a lookup fails, and the save. A null [addressId]
 * creates a new address, any other edits that address; a given [countryData] is preselected and locked.
 * Its view is [AddressFormScreen] (UiFactory.createEditAddressScreen).
 */
open class CheckoutViewModel(
    connectedConfState: ConnectedConfState2,
    addressId: Long? = null,
    countryData: AddressCountryData? = null,
    onAddressCreated: ((AddressData) -> Unit)? = null,
) : EditAddressGen(connectedConfState), EditAddressListener {

    /**
     * Where the lookup stands: no locality yet, a locality chosen for the postal code (the context the
     * address lines are looked up in), or manual input (suggestions still come for the chosen locality).
     */
    sealed class State {
        object Initial : State()

        class WithContext(val context: AddressRepository.PostalCodeLocalitySuggestion?) : State()

        class Manual(private val locality: AddressRepository.PostalCodeLocalitySuggestion?) : State() {
            fun selectedLocality(): AddressRepository.PostalCodeLocalitySuggestion? = locality
        }
    }

    /** The form as save() reads it: Ready holds the address chosen from the lookup, if any. */
    sealed class FormState {
        object Editing : FormState()

        class Ready(val address: AddressRepository.AddressSuggestion) : FormState()
    }

    companion object {
        /** Countries (iso2) whose address lines are never looked up, even with a locality chosen. */
        val excludedCountryCodes: Set<String> = emptySet()
    }

    private val editedAddressId: Long? = addressId
    private val presetCountry: AddressCountryData? = countryData
    private val onCreated: ((AddressData) -> Unit)? = onAddressCreated
    private val strings = ServiceLocator.strings

    private fun text(id: Int): String = strings.context.getString(id)

    var state: State = State.Initial
    var formState: FormState = FormState.Editing
    var inputMode: InputType = InputType.CAPADRESSE
    var postalCode: String = ""
    var postalCodeJob: Job? = null
    var addressJob: Job? = null
    var addressLookupJob: Job? = null

    /** The repository as EditAddressPresenter names it, and the user fields the form's coroutines fetch. */
    val addressRepository: AddressRepository2 get() = repository
    val addressApi: AddressRepository2 get() = repository

    /** Leaves the form: it goes off its stack. */
    val backAction: () -> Unit = { popBackTo(null) }

    val toolbar: ActionBarVC = ServiceLocator.uiFactory.createActionBar(
        null,
        { backAction() },
        null,
        ActionBarContract.Mode.BACK,
        if (addressId != null) strings.editAddressTitle() else strings.newAddressTitle(),
    )
    val firstNameField = FormInputImpl(maxLength = 35, onInputText = AddressCallback(this, 0), hint = strings.firstNameLabel())
    val lastNameField = FormInputImpl(maxLength = 35, onInputText = AddressCallback(this, 0), hint = strings.lastNameLabel())
    val companyField = FormInputImpl(maxLength = 35, onInputText = AddressCallback(this, 0), hint = text(R.string.addressFormCompanyHint))
    val countryField = AddressCountryField(text(R.string.addressFormCountryHint)) { onCountrySelected(it) }

    /** The street address, completed from the addresses of the chosen locality. */
    val streetField = ComboBoxProxy<AddressRepository.AddressSuggestion>(
        text(R.string.addressFormAddressHint),
        { onAddressSelected(it) },
        { it.shortAddress },
        null,
        AddressCallback(this, 2),
    )
    val addressComplementField = FormInputImpl(maxLength = 60, onInputText = AddressCallback(this, 0), hint = text(R.string.addressFormDetailsHint))

    /** The postal code, completed with the localities it covers. */
    val postalCodeField = ComboBoxProxy<AddressRepository.PostalCodeLocalitySuggestion>(
        text(R.string.addressFormPostalCodeHint),
        { onLocalitySelected(it) },
        { "${it.postalCode} ${it.locality}" },
        { it.postalCode },
        AddressCallback(this, 1),
    )
    val cityField = FormInputImpl(maxLength = 35, onInputText = AddressCallback(this, 0), hint = text(R.string.addressFormCityHint))

    /** The postal code typed by hand (manual input). */
    val localityField = FormInputImpl(maxLength = 10, onInputText = AddressCallback(this, 0), hint = text(R.string.addressFormPostalCodeHint))

    /** The DHL time zone of the country, for the countries that have several; see [refreshTimeZone]. */
    val stateField: StaticChoiceProxy<Pair<String, String>>? = StaticChoiceProxy(
        text(R.string.addressFormTimeZoneHint),
        valueView = { it.second },
        selectedMessage = { onFieldChanged() },
    )
    val phoneField = FormInputImpl(maxLength = 20, onInputText = AddressCallback(this, 0), hint = strings.phoneLabel())
    val phonePrefixField = StaticChoiceProxy<String>(text(R.string.addressFormPhonePrefixHint), valueView = { it }, selectedMessage = { onFieldChanged() })

    /** The street address typed by hand (manual input). */
    val doorCodeField = FormInputImpl(maxLength = 60, onInputText = ManualModeCallback(this, 1), hint = text(R.string.addressFormAddressHint))

    /** The street number typed by hand (manual input). */
    val floorField = FormInputImpl(maxLength = 10, onInputText = AddressCallback(this, 0), hint = text(R.string.addressFormStreetNumberHint))

    /** The bar that shows the lookup's messages under the form. */
    val buildingField = SnackBar()

    /** Mr / Mrs. */
    val defaultAddressSwitch = BooleanSwitchItem(
        text(R.string.addressFormGenderFemale),
        ActionHandler { _ -> onFieldChanged() },
        text(R.string.addressFormGenderMale),
    )
    val addressNameField = FormInputImpl(maxLength = 35, onInputText = AddressCallback(this, 0), hint = text(R.string.addressFormNameHint))

    /** The street number of the chosen address, completed from the numbers the lookup knows; see [StreetNumberSearch]. */
    val streetNumberField = StreetNumberField(
        text(R.string.addressFormStreetNumberHint),
        { number -> searchStreetNumber(number) },
        { message -> showMessage(message) },
    )
    val saveButton = ButtonProxy(initialEnabled = false, initialText = text(R.string.addressFormSave), tapHandler = { save() })

    /** The form's loader. */
    val deleteButton = VisibleScreen()
    val errorBanner = InputAlertProxy()

    /** The names the coroutines and callbacks of the form use for some of the fields. */
    val addressInput get() = streetField
    val localityInput get() = postalCodeField
    val addressLineField = LineField(doorCodeField)
    val countrySelection get() = countryField

    override val proxy: AddressFormContract = ServiceLocator.uiFactory.createEditAddressScreen(
        this,
        streetField.getDelegate() as AutoCompleteProxy,
        addressComplementField,
        addressNameField,
        errorBanner,
        cityField,
        companyField,
        countryField.proxy as DropdownProxy,
        firstNameField,
        defaultAddressSwitch,
        lastNameField,
        deleteButton,
        doorCodeField,
        localityField,
        floorField,
        phonePrefixField.getDelegate() as DropdownProxy,
        phoneField,
        postalCodeField.getDelegate() as AutoCompleteProxy,
        buildingField,
        streetNumberField.getDelegate() as AutoCompleteProxy,
        stateField!!.getDelegate() as DropdownProxy,
        toolbar,
        saveButton,
        SerializerFactory(3, this),
    )

    /** Any edit: the save button is enabled once the required fields are filled. */
    fun onFieldChanged() {
        saveButton.setEnabled(isValid())
    }

    /**
     * Fills the countries, then the address being edited (its country, the fields and the way it was entered),
     * or for a new address the given country (locked when [preselectCountry]) or the one of the configuration,
     * and the account's names and phone. The screen that builds the form launches it (EditAddressPresenter).
     */
    open suspend fun loadForm(country: AddressCountryData? = presetCountry, preselectCountry: Boolean = country != null) {
        val countries = repository.fetchCountries()
        countryField.setChoices(countries)
        val id = editedAddressId
        if (id != null) {
            val address = repository.loadAddress(id)
            countryField.setValue(address.countryData)
            onCountrySelected(address.countryData)
            fillForm(address)
        } else {
            val preset = country ?: countries.firstOrNull { it.iso2 == repository.getCountryCode() && it.state == null }
            if (preset != null) {
                countryField.setValue(preset)
                onCountrySelected(preset)
            }
            if (country != null && preselectCountry) countryField.setEnabled(false)
            firstNameField.text = repository.fetchFirstName()
            lastNameField.text = repository.fetchLastName()
            phoneField.text = repository.fetchPhone()
        }
        onFieldChanged()
    }

    /** Puts a stored address into the fields; its address line and postal code are typed ones (manual input). */
    fun fillForm(address: AddressData) {
        addressNameField.text = address.addressName
        firstNameField.text = address.firstName
        lastNameField.text = address.name
        companyField.text = address.company
        phoneField.text = address.phone
        addressComplementField.text = address.more
        cityField.text = address.city
        doorCodeField.text = address.address
        localityField.text = address.postalCode
        postalCode = address.postalCode
        inputMode = address.inputType ?: InputType.MANUEL
        switchToManualMode()
        updateState(state)
    }

    /**
     * A country is chosen: the lookup starts over, and the DHL time zones of the country are fetched (the
     * field shows only when the country has some).
     */
    open fun onCountrySelected(addressCountryData: AddressCountryData) {
        postalCodeJob?.cancel()
        addressLookupJob?.cancel()
        state = if (repository.isCountrySupported(addressCountryData)) State.Initial else State.Manual(null)
        updateState(state)
        ManualModeCallback(this, 0).invoke(null)
        onFieldChanged()
    }

    /** A locality of the typed postal code is chosen: address lines are looked up within it. */
    fun onLocalitySelected(locality: AddressRepository.PostalCodeLocalitySuggestion) {
        postalCode = locality.postalCode
        cityField.text = locality.locality
        state = if (state is State.Manual) State.Manual(locality) else State.WithContext(locality)
        updateState(state)
        onFieldChanged()
    }

    /** An address of the lookup is chosen: it fills the postal code and city, and the street numbers are searched. */
    fun onAddressSelected(address: AddressRepository.AddressSuggestion) {
        formState = FormState.Ready(address)
        cityField.text = address.locality
        address.postalCode?.let { postalCode = it }
        if (address.hasStreetNumber) streetNumberField.setChoices(emptyList())
        onFieldChanged()
    }

    /** The localities of a typed postal code; none found turns the postal code to manual input. */
    suspend fun fetchPostalCodeSuggestions(country: AddressCountryData, postalCode: String) {
        val result = repository.searchLocalities(country, postalCode)
        val localities = result.suggestions.orEmpty()
        result.message?.let { showMessage(it) }
        postalCodeField.setChoices(localities)
        if (localities.size == 1) {
            postalCodeField.setValue(localities.first())
            onLocalitySelected(localities.first())
        } else if (localities.isEmpty()) {
            switchToManualMode()
            updateState(state)
        }
    }

    /** The addresses of the chosen locality that match the typed line. */
    suspend fun fetchAddressSuggestions(
        country: AddressCountryData,
        locality: AddressRepository.PostalCodeLocalitySuggestion,
        query: String,
    ) {
        val result = repository.selectPostalCodeLocality(country, locality, query)
        result.message?.let { showMessage(it) }
        if (result.resetField) streetField.setValue(null)
        streetField.setChoices(result.suggestions.orEmpty())
    }

    /** The street numbers of the chosen address that match the typed number. */
    fun searchStreetNumber(number: String) {
        val country = countryField.addressCountry ?: return
        val address = (formState as? FormState.Ready)?.address ?: return
        if (number.isEmpty()) return
        addressJob?.cancel()
        addressJob = launch { StreetNumberSearch(this@CheckoutViewModel, country, address, number).run() }
    }

    /** Manual input: the address line, postal code and street number are typed by hand. */
    fun switchToManualMode() {
        inputMode = InputType.MANUEL
        val locality = (state as? State.WithContext)?.context
        state = State.Manual(locality)
    }

    /** Shows the fields of the state: the lookup fields, or the manual ones and the links to switch to them. */
    fun updateState(state: State) {
        this.state = state
        val manual = state is State.Manual
        proxy.addressToManualModeVisible = !manual && state is State.WithContext
        proxy.postalCodeToManualModeVisible = !manual
        doorCodeField.hidden = !manual
        localityField.hidden = !manual
        floorField.hidden = !manual
    }

    /** The DHL time zones of the chosen country; the field is shown only when there are some. */
    suspend fun refreshTimeZone() {
        val country = countryField.addressCountry ?: return
        val zones = repository.lookupPostalCode(country.iso2)
        stateField?.setChoices(zones)
        stateField?.setValue(zones.firstOrNull())
    }

    /** The required fields are filled: names, country, an address line, a postal code and a city. */
    open fun isValid(): Boolean =
        !firstNameField.text.isNullOrBlank() && !lastNameField.text.isNullOrBlank() &&
            countryField.addressCountry != null && !cityField.text.isNullOrBlank() &&
            (postalCode.isNotBlank() || !localityField.text.isNullOrBlank()) &&
            ((formState as? FormState.Ready) != null || !doorCodeField.text.isNullOrBlank())

    /** Shows the error in the form's alert. */
    fun showError(error: Throwable, message: String) {
        AppLogger.error(message, error)
        showMessage(message)
    }

    /** Shows a message in the form's alert, closed by its button. */
    fun showMessage(message: String) {
        errorBanner.setState(
            AlertVC.Shown(null, message, true, false, AlertVC.Button(strings.confirmLabel()) { errorBanner.setState(null) }, null),
        )
    }

    /** The address as the form holds it. */
    fun buildEditedAddress(formState: FormState): EditedAddressData {
        val chosen = (formState as? FormState.Ready)?.address
        val manualPostalCode = localityField.text
        return EditedAddressData(
            addressName = addressNameField.text.orEmpty(),
            gender = if (defaultAddressSwitch.valueState.value) 1L else 2L,
            firstName = firstNameField.text.orEmpty(),
            lastName = lastNameField.text.orEmpty(),
            phone = phoneField.text,
            company = companyField.text,
            // The street number picked for the chosen street, or typed by hand, goes on the address line.
            address = chosen?.let { withNumber(it.formattedAddress.trim(), (streetNumberField.currentValue as String?).takeUnless { _ -> it.hasStreetNumber }, it.streetNumberPosition) }
                ?: withNumber(doorCodeField.text, floorField.text, StreetNumberPosition.BEFORE_STREET_NAME),
            more = addressComplementField.text,
            postalCode = if (inputMode == InputType.MANUEL && !manualPostalCode.isNullOrBlank()) manualPostalCode else postalCode,
            city = cityField.text.orEmpty(),
            inputType = if (chosen != null) InputType.CAPADRESSE else InputType.MANUEL,
            latitude = null,
            longitude = null,
            countryData = countryField.addressCountry!!,
        )
    }

    /** [line] with the street [number] on the side [position] gives it (as the lookup's addresses place theirs); no number leaves it. */
    private fun withNumber(line: String?, number: String?, position: StreetNumberPosition): String? =
        if (number.isNullOrBlank() || line == null) line
        else if (position == StreetNumberPosition.AFTER_STREET_NAME) "$line $number" else "$number $line"

    /** Saves the address (EditAddressPresenter's save validates and geocodes it first). */
    open fun save() {
        if (!isValid()) {
            showError(IllegalStateException(strings.formErrorFields()), strings.formErrorFields())
            return
        }
        launch {
            try {
                val address = buildEditedAddress(formState)
                val id = editedAddressId
                if (id != null) {
                    repository.updateAddress(id, address)
                    finish()
                } else {
                    finish(repository.createAddress(address))
                }
            } catch (e: Exception) {
                showError(e, strings.defaultErrorMessage())
            }
        }
    }

    /** The form is done: a created address goes to the caller, and the form leaves its stack. */
    fun finish(created: AddressData? = null) {
        if (created != null) onCreated?.invoke(created)
        popBackTo(null)
    }

    /** This form itself, as the alerts it shows name their host. */
    val screen: CheckoutViewModel get() = this
}

/** The countries of [AddressCountryData.iso2]: the code the address form compares with excludedCountryCodes. */
val AddressCountryData.code: String get() = iso2

/** The country list of the address form (a dropdown) and the country chosen in it. */
class AddressCountryField(label: String, private val onSelected: (AddressCountryData) -> Unit) :
    CoroutineLauncher<ChoiceView>() {

    var addressCountry: AddressCountryData? = null
        private set

    /** The chosen country as EditAddressPresenter reads it. */
    val addressCountryData: AddressCountryData? get() = addressCountry

    private val choice = StaticChoiceProxy<AddressCountryData>(
        label,
        valueView = { it.fullLabel },
        selectedMessage = { select(it) },
    )

    override val proxy: ChoiceView get() = choice.getDelegate()

    fun setChoices(countries: List<AddressCountryData>) = choice.setChoices(countries)

    /** Shows [country] as chosen without telling the form (it is the form that sets it). */
    fun setValue(country: AddressCountryData?) {
        choice.setValue(country)
        addressCountry = country
    }

    fun setEnabled(enabled: Boolean) = proxy.setEnabled(enabled)

    private fun select(country: AddressCountryData) {
        addressCountry = country
        onSelected(country)
    }

    override fun release() {
        choice.release()
        super.release()
    }
}

/** A text field of the address form as the callbacks reach its error (AddressCallback clears the address line's). */
class LineField(field: FormInputImpl) {
    val error: LiveDataDelegate<String?> = field.errorState
}

/**
 * The street number field of the address form: the numbers found for the chosen address, and its input as
 * StreetNumberSearch drives it (a message when none is found, the drop-down shown again with new numbers).
 */
class StreetNumberField(label: String, onInputText: (String) -> Unit, private val onMessage: (String) -> Unit) :
    ComboBoxProxy<Any>(label, null, { it.toString() }, null, onInputText) {

    override val proxy get() = getDelegate()

    val input = Input()

    inner class Input {
        fun showMessage(message: String) = onMessage(message)

        /** Showing it again opens the drop-down on the current numbers; hiding leaves it to the view. */
        fun setDropDownVisible(visible: Boolean) {
            if (visible) (getDelegate() as AutoCompleteProxy).notifyChanged()
        }
    }
}

/** The address form's logic as EditAddressPresenter and CreateReturnDhlAddressScreen name their base. */
typealias AddressFormPresenter = CheckoutViewModel

typealias AddressScreen = CheckoutViewModel
