package app.contact

import app.components.RefreshListener
import app.factory.ServiceLocator
import app.forms.choice.ComboBoxProxy
import app.pager.WebViewController
import app.screens.AddressRepository
import checkout2.SearchResultHandler
import io.ktor.websocket.d_2
import screens.shop.ActionHandler2
import screens.shop.BaseStatefulPresenter

class PhoneNumberInputGroup internal constructor(
    private val onInputText: ActionHandler2,
    private val onSelected: SearchResultHandler
) : BaseStatefulPresenter(19) {

    private val phoneInputField: ComboBoxProxy<AddressRepository.PostalCodeLocalitySuggestion>
    private val phoneValidation: ECardViewModel

    init {
        // The country code is read once, when the group is constructed.
        val countryCode = ServiceLocator.accountService.countryCode
        phoneInputField = ComboBoxProxy(countryCode,
            RefreshListener(20, onSelected),
            d_2(3), null,
            onInputText,
            974)
        // Wraps the field's delegate, so the field must be created before this line.
        phoneValidation = ServiceLocator.sessionService.createValidation(phoneInputField.delegate)
    }

    override val validation: WebViewController
        get() = phoneValidation

}
