package phone.number

/**
 * Formats, checks and parses phone numbers given as a calling code and national digits.
 */
interface PhoneNumberFormatter {
    fun getSupportedRegions(): ArrayList<PhoneCountry>

    fun formatE164(prefix: Int, nationalNum: String): String?

    fun isValidNumber(prefix: Int?, nationalNum: String?): Boolean

    fun formatNational(prefix: Int, nationalNum: String): String

    fun parse(num: String): Pair<PhoneCountry, Long>
}
