package phone.number

import app.forms.choice.ButtonState
import app.forms.choice.CardFormView
import app.forms.choice.StaticChoiceProxy
import app.util.AppContainer

/**
 * A form's phone number (the personal information form): the country, as its calling code, picked in [state], and
 * the national number typed in [input]. [onChange] is told of each country picked. [flags] are the caller's
 * flags for the field, kept as given.
 */
class PhoneField(
    val flags: Int,
    label: String,
    placeholder: String?,
    private val onChange: (Any?) -> Any?,
) {
    /** The app's phone number rules (libphonenumber, bound in the container as PhoneNumberFormatter). */
    private val formatter: PhoneNumberFormatter
        get() = AppContainer.instance!!.get(PhoneNumberFormatter::class)

    /** The country picked last (by the user or by [setPhone]); none until then. */
    var country: PhoneCountry? = null
        private set

    /** The country field: every region the rules know, shown as "FR (+33)". */
    val state: StaticChoiceProxy<PhoneCountry> = StaticChoiceProxy(
        null,
        formatter.getSupportedRegions(),
        { "${it.regionCode} (+${it.countryCode})" },
        selectedMessage = { picked ->
            country = picked
            onChange(picked)
        },
    )

    /** The national number's field. */
    val input = PhoneInput(label, placeholder, this)

    /** Shows [phone] (as stored, E.164 or national): its country in [state], its national number in [input]. */
    fun setPhone(phone: String?) {
        if (phone.isNullOrBlank()) {
            input.setText(null)
            return
        }
        val (parsedCountry, national) = formatter.parse(phone)
        country = parsedCountry
        state.select(parsedCountry)
        input.setText(national.toString())
    }

    /** The number as stored (E.164, e.g. +33612345678); null when nothing is typed or the number is not valid. */
    fun phoneNumber(): String? {
        val typed = input.text
        val code = country?.countryCode
        if (typed.isNullOrBlank() || code == null) return null
        return formatter.formatE164(code, typed)
    }

    /** Whether the typed number is empty (the phone is optional) or valid for the picked country. */
    fun isValid(): Boolean {
        val typed = input.text
        return typed.isNullOrBlank() || formatter.isValidNumber(country?.countryCode, typed)
    }
}

/** The national number's field of a [PhoneField]: digits only, checked against the picked country. */
class PhoneInput(
    label: String,
    placeholder: String?,
    private val field: PhoneField,
) : ButtonState(label, false, CardFormView.InputType.Phone, placeholder, null, Regex("[0-9 .]*")) {

    /** The number may be sent when [PhoneField.isValid] says so. */
    fun isValid(): Boolean = field.isValid()
}
