package phone.number

/**
 * A country of the phone field: its calling code (33) and its region code ("FR"), as listed by
 * PhoneNumberFormatter.getSupportedRegions and returned by its parse.
 */
data class PhoneCountry(
    val countryCode: Int,
    val regionCode: String?,
)
