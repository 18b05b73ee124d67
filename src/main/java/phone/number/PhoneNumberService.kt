/*
 * Validates and formats phone numbers given as a calling-code prefix plus a free-form national
 * part, using libphonenumber metadata loaded once at construction. Each formatting or checking
 * method first reduces the national part to a Long with parseDigits, builds a PhoneNumber with the
 * prefix, and formats it only if the library reports it valid. On failure, formatE164 returns
 * null, isValidNumber returns false, and formatNational returns the raw input. parse works the
 * other way, splitting a full number string into a PhoneCountry and a national number.
 */
package phone.number

import app.deeplink.AppLogger
import android.app.Application
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

class PhoneNumberService(applicationContext: Application) : PhoneNumberFormatter {
    private val phoneUtil: PhoneNumberUtil

    init {
        if (applicationContext != null) {
            // Metadata comes from the library's assets, read through the application's assets.
            phoneUtil = PhoneNumberUtil.createInstance(applicationContext)
        } else {
            throw IllegalArgumentException("context could not be null.")
        }
    }

    /**
     * Region codes are sorted alphabetically, and each is paired with its calling code, so "FR"
     * becomes PhoneCountry(33, "FR").
     */
    override fun getSupportedRegions(): ArrayList<PhoneCountry> {
        return ArrayList<PhoneCountry>(
            phoneUtil.supportedRegions.sorted().map {
                PhoneCountry(phoneUtil.getCountryCodeForRegion(it), it)
            })
    }

    /**
     * Returns null when nationalNum has no digits or the built number is not valid.
     */
    override fun formatE164(prefix: Int, nationalNum: String): String? {
        val parse = parseDigits(nationalNum)
        val k = if (parse != null) Phonenumber.PhoneNumber().setCountryCode(prefix).setNationalNumber(parse) else null
        if (k != null) {
            if (phoneUtil.isValidNumber(k)) {
                return phoneUtil.format(k, PhoneNumberUtil.PhoneNumberFormat.E164)
            }
        }
        return null
    }

    override fun isValidNumber(prefix: Int?, nationalNum: String?): Boolean {
        var k: Phonenumber.PhoneNumber? = null
        // A blank national part is rejected here, while a non-blank one with no digits, such as
        // "abc", ends as false because parseDigits returns null.
        if (prefix != null && nationalNum != null && !nationalNum.isBlank()) {
            val parse = parseDigits(nationalNum)
            k = if (parse != null) Phonenumber.PhoneNumber().setCountryCode(prefix).setNationalNumber(parse) else null
            return if (k != null) phoneUtil.isValidNumber(k) else false
        }
        return false
    }

    override fun formatNational(prefix: Int, nationalNum: String): String {
        val parse = parseDigits(nationalNum)

        val k = if (parse != null) Phonenumber.PhoneNumber().setCountryCode(prefix).setNationalNumber(parse) else null
        // For example, prefix 33 and "06 12 34 56 78" give 612345678, since toLong drops the
        // leading zero; a valid number is returned in NATIONAL form and an invalid one as the
        // input unchanged.
        val n = if (k != null) {
            if (phoneUtil.isValidNumber(k)) {
                phoneUtil.format(k, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
            } else {
                nationalNum
            }
        } else {
            null
        }
        return n ?: nationalNum
    }

    /**
     * Parses with "FR" as the default region; the region is looked up again from the parsed
     * country code, which may differ from "FR". Invalid input throws NumberParseException.
     */
    override fun parse(num: String): Pair<PhoneCountry, Long> {
        val number = phoneUtil.parse(num, "FR")
        val parsedCountryCode = number.countryCode
        return PhoneCountry(parsedCountryCode, phoneUtil.getRegionCodeForCountryCode(parsedCountryCode)) to number.nationalNumber
    }

    companion object {
        /**
         * Keeps only the digit characters, so "+1 (555)" becomes 1555, and returns null when none
         * remain; a digit run too long for a Long makes toLong throw, which is logged and also
         * turned into null.
         */
        fun parseDigits(phone: String): Long? {
            return try {
                val sb = StringBuilder()
                for (c in phone) {
                    if (c.isDigit()) sb.append(c)
                }
                val cleaned = sb.toString()
                if (cleaned.isEmpty()) null else cleaned.toLong()
            } catch (e: Exception) {
                AppLogger.Companion.error("numéro national invalide : $phone", e)
                null
            }
        }
    }
}
