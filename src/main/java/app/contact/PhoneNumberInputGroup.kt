/*
 * Sets up a suggestion-backed combo box input and a validation delegate built on it. Typed text
 * goes to onInputText, and picking a suggestion reaches onSelected through a RefreshListener. The
 * field must be assigned before the validation, since the validation reads the field's delegate.
 */
package app.contact

import app.components.RefreshListener
import app.factory.ServiceLocator
import app.forms.choice.AutoCompleteProxy
import app.forms.choice.ComboBoxProxy
import app.pager.WebViewController
import app.screens.AddressRepository
import checkout2.SearchResultHandler
import screens.shop.ActionHandler2
import screens.shop.BaseStatefulPresenter

class PhoneNumberInputGroup internal constructor(
    private val onInputText: ActionHandler2,
    private val onSelected: SearchResultHandler
) : BaseStatefulPresenter(19) {

    @JvmField
    val phoneInputField: ComboBoxProxy<AddressRepository.PostalCodeLocalitySuggestion>
    private val phoneValidation: InputItemDelegate

    init {
        val countryCode = ServiceLocator.accountService.countryCode
        // Each suggestion is labelled as postal code, a space, then locality. For example,
        // postalCode "1000" and locality "Town" show as "1000 Town".
        @Suppress("UNCHECKED_CAST")
        phoneInputField = ComboBoxProxy(countryCode,
            RefreshListener(20, onSelected) as (AddressRepository.PostalCodeLocalitySuggestion) -> Unit,
            { "${it.postalCode} ${it.locality}" }, null,
            onInputText as (String) -> Unit)
        // If the field's delegate is not an AutoCompleteProxy, this cast throws ClassCastException
        // during construction.
        phoneValidation = ServiceLocator.sessionService.createInputItemDelegate(phoneInputField.getDelegate() as AutoCompleteProxy)
    }

    val validation: WebViewController
        get() = phoneValidation

    /**
     * The root node is the same validation object exposed as validation.
     */
    override fun getRootNode(): WebViewController = validation

}
