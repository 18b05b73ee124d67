package phone.number

import app.deeplink.AppLogger
import J8.H_2
import Kd.c_2
import Kd.d_2
import Kd.f_2
import Kd.h_2
import android.app.Application
import java.util.Collections
import java.util.logging.Level

/**
 * Formatting, validation and parsing all run through phoneUtil, which is built once from the
 * application's assets, with "FR" as the default region in parse.
 */
class PhoneNumberService(applicationContext: Application) : PhoneNumberFormatter {
    private val phoneUtil: d_2

    init {
        if (applicationContext != null) {
            val assets = applicationContext.assets
            val metadataLoader = H_2(1, assets)
            val dependencies = Md.a_2(metadataLoader)
            phoneUtil = d_2(
                Od.f_2(dependencies.b, metadataLoader, dependencies.a),
                g0.a_2.n()
            )
        } else {
            throw IllegalArgumentException("context could not be null.")
        }
    }

    /**
     * Regions come back sorted. A null or unknown entry is logged and gets country code 0. A known
     * region whose lookup yields null throws.
     */
    override fun getSupportedRegions(): ArrayList<BlendMode> {
        return ArrayList<BlendMode>(
            Collections.unmodifiableSet(phoneUtil.f).sorted().map {
                var countryCode = 0
                if (it == null || !phoneUtil.f.contains(it)) {
                    d_2.h.log(Level.WARNING, "Invalid or missing region code ($it) provided.")
                } else {
                    countryCode = phoneUtil.d(it)?.J ?: throw IllegalArgumentException(
                        "Invalid region code: $it"
                    )
                }
                return@map BlendMode(countryCode, it)
            })
    }

    /**
     * Returns null when nationalNum has no digits or k rejects the built number.
     */
    override fun formatE164(prefix: Int, nationalNum: String): String? {
        val parse = parseDigits(nationalNum)
        val k = if (parse != null) h_2().apply {
            a = prefix
            b = parse
        } else null
        if (k != null) {
            if (phoneUtil.k(k)) {
                return phoneUtil.c(k, d_2.b_2.E164)
            }
        }
        return null
    }

    /**
     * Null prefix, null or blank input, or input without digits all give false.
     */
    override fun isValidNumber(prefix: Int?, nationalNum: String?): Boolean {
        var k: h_2? = null
        if (prefix != null && nationalNum != null && !nationalNum.isBlank()) {
            val parse = parseDigits(nationalNum)
            k = if (parse != null) h_2().apply {
                a = prefix
                b = parse
            } else null
            return if (k != null) phoneUtil.k(k) else false
        }
        return false
    }

    /**
     * Falls back to the caller's nationalNum whenever the number can't be built or is rejected, so
     * it never returns null.
     */
    override fun formatNational(prefix: Int, nationalNum: String): String {
        val parse = parseDigits(nationalNum)

        val k = if (parse != null) h_2().apply {
            a = prefix
            b = parse
        } else null
        val n = if (k != null) {
            if (phoneUtil.k(k)) {
                phoneUtil.c(k, d_2.b_2.NATIONAL)
            } else {
                nationalNum
            }
        } else {
            null
        }
        return n ?: nationalNum
    }

    override fun parse(num: String): Pair<BlendMode, Long> {
        val plusPattern = d_2.n
        val numberToParse = StringBuilder()

        with(phoneUtil) {

            val numberBeingParsed = h_2()
            if (num == null) {
                throw c_2(c_2.a_2.NOT_A_NUMBER, "The phone number supplied was null.")
            } else if (num.length > 250) {
                throw (c_2(c_2.a_2.TOO_LONG, "The string supplied was too long to parse."))
            }

            // Keep the "+..." phone-context prefix (if any) followed by the number itself
            val phoneContextIndex = num.indexOf(";phone-context=")
            var extension = ""
            if (phoneContextIndex >= 0) {
                // 15 is the length of ";phone-context=". In "tel:123;phone-context=+33" the
                // context starts at the '+'.
                val contextStart = phoneContextIndex + 15
                // A context is kept only when it starts with '+' and has at least one more
                // character. It is placed ahead of the number.
                if (contextStart < num.length - 1 && num[contextStart] == '+') {
                    val contextEnd = num.indexOf(';', contextStart)
                    if (contextEnd > 0) {
                        numberToParse.append(num.substring(contextStart, contextEnd))
                    } else {
                        numberToParse.append(num.substring(contextStart))
                    }
                }
                val telIndex = num.indexOf("tel:")
                // 4 skips "tel:". Without it the number is read from the start of the string up to
                // the context marker.
                val numberStart = if (telIndex >= 0) telIndex + 4 else 0
                numberToParse.append(num.substring(numberStart, phoneContextIndex))
            } else {
                val startMatcher = d_2.q.matcher(num)
                var possibleNumber: CharSequence
                if (startMatcher.find()) {
                    possibleNumber = num.subSequence(startMatcher.start(), num.length)
                    val trailingMatcher = d_2.s.matcher(possibleNumber)
                    if (trailingMatcher.find()) {
                        possibleNumber = possibleNumber.subSequence(0, trailingMatcher.start())
                    }
                    val secondNumberMatcher = d_2.r.matcher(possibleNumber)
                    if (secondNumberMatcher.find()) {
                        possibleNumber = possibleNumber.subSequence(0, secondNumberMatcher.start())
                    }
                } else {
                    possibleNumber = ""
                }
                numberToParse.append(possibleNumber)
            }
            val isubIndex = numberToParse.indexOf(";isub=")
            // Everything from ";isub=" onward is dropped. A match at index 0 is left in place.
            if (isubIndex > 0) {
                numberToParse.delete(isubIndex, numberToParse.length)
            }
            if (numberToParse.length < 2 || !d_2.v.matcher(numberToParse).matches()) {
                throw c_2(c_2.a_2.NOT_A_NUMBER, "The string supplied did not seem to be a phone number.")
            }

            // If "FR" is missing from the region set, only input that starts with plusPattern can
            // go on.
            if (!f.contains("FR") && (numberToParse.length == 0 || !plusPattern.matcher(numberToParse)
                    .lookingAt())
            ) {
                throw (c_2(
                    c_2.a_2.INVALID_COUNTRY_CODE,
                    "Missing or invalid default region."
                ))
            } else {
                // Split off a trailing extension if the part before it is a viable number
                val extensionMatcher = d_2.u.matcher(numberToParse)
                if (extensionMatcher.find()) {
                    val numberBeforeExtension = numberToParse.substring(0, extensionMatcher.start())
                    // An extension is split off only if the text before it could still pass as a
                    // number on its own. The first non-null group is taken.
                    if (numberBeforeExtension.length >= 2 && d_2.v.matcher(numberBeforeExtension).matches()) {
                        for (group in 1..extensionMatcher.groupCount()) {
                            if (extensionMatcher.group(group) != null) {
                                extension = extensionMatcher.group(group)
                                numberToParse.delete(extensionMatcher.start(), numberToParse.length)
                                break
                            }
                        }
                    }
                }
                if (extension.length > 0) {
                    numberBeingParsed.c = true
                    numberBeingParsed.d = extension
                }

                val number: f_2?
                val defaultRegionMetadata: f_2? = d("FR")
                val temporalNationalNumber = StringBuilder()
                // On INVALID_COUNTRY_CODE with a leading plus, the lookup is retried on the text
                // after the plus. A result of 0 there is an error.
                val countryCode = try {
                    l(numberToParse, defaultRegionMetadata, temporalNationalNumber, numberBeingParsed)
                } catch (exception: c_2) {
                    val matcherPlus = plusPattern.matcher(numberToParse)
                    if (exception.a !== c_2.a_2.INVALID_COUNTRY_CODE || !matcherPlus.lookingAt()) {
                        throw c_2(exception.a, exception.message)
                    }

                    val numberWithPlusSign: CharSequence =
                        numberToParse.substring(matcherPlus.end())
                    val firstNationalNumber = temporalNationalNumber
                    val potentialCountryCodeTwo =
                        l(
                            numberWithPlusSign,
                            defaultRegionMetadata,
                            firstNationalNumber,
                            numberBeingParsed
                        )
                    if (potentialCountryCodeTwo == 0) {
                        throw (c_2(
                            c_2.a_2.INVALID_COUNTRY_CODE,
                            "Could not interpret numbers after plus-sign."
                        ))
                    }

                    potentialCountryCodeTwo
                }

                if (countryCode != 0) {
                    val countryCodeToRegion = i(countryCode)
                    number = if (countryCodeToRegion != "FR") {
                        e(countryCode, countryCodeToRegion)
                    } else {
                        defaultRegionMetadata
                    }
                } else {
                    // With no country code found, the whole input is the national number and the
                    // default region's code is used. The !! throws if "FR" metadata is absent.
                    d_2.n(numberToParse)
                    temporalNationalNumber.append(numberToParse)
                    numberBeingParsed.a = defaultRegionMetadata!!.J
                    number = defaultRegionMetadata
                }

                if (temporalNationalNumber.length < 2) {
                    throw (c_2(
                        c_2.a_2.TOO_SHORT_NSN,
                        "The string supplied is too short to be a phone number."
                    ))
                } else {
                    if (number != null) {
                        val carrierCode = StringBuilder()
                        val nationalNumberBuffer = StringBuilder(temporalNationalNumber)
                        m(nationalNumberBuffer, number, carrierCode)
                        val validationResult = d_2.q(
                            nationalNumberBuffer,
                            number,
                            d_2.c_2.UNKNOWN
                        )
                        // The stripped buffer is adopted only if it still has a usable length.
                        // Otherwise the unstripped digits stay.
                        if (validationResult != d_2.d_3.TOO_SHORT && validationResult != d_2.d_3.IS_POSSIBLE_LOCAL_ONLY && validationResult != d_2.d_3.INVALID_LENGTH) {
                            temporalNationalNumber.setLength(0)
                            temporalNationalNumber.append(nationalNumberBuffer)
                        }
                    }

                    val lengthOfNationalNumber = temporalNationalNumber.length
                    // The national number must keep 2 to 17 digits after stripping. 17 digits fits
                    // in a Long.
                    if (lengthOfNationalNumber < 2) {
                        throw (c_2(
                            c_2.a_2.TOO_SHORT_NSN,
                            "The string supplied is too short to be a phone number."
                        ))
                    } else if (lengthOfNationalNumber > 17) {
                        throw (c_2(
                            c_2.a_2.TOO_LONG,
                            "The string supplied is too long to be a phone number."
                        ))
                    } else {
                        // Leading zeros would be lost by toLong, so they are recorded first.
                        // "0012" gives index 2, which is stored. "0612" stops at 1, so nothing is
                        // stored.
                        if (temporalNationalNumber.length > 1 && temporalNationalNumber[0] == '0') {
                            numberBeingParsed.e = true
                            numberBeingParsed.f = true
                            var index = 1

                            // The loop stops before the last digit, so "000" counts two leading
                            // zeros and keeps one digit.
                            while (index < temporalNationalNumber.length - 1 && temporalNationalNumber[index] == '0') {
                                ++index
                            }

                            if (index != 1) {
                                numberBeingParsed.g = true
                                numberBeingParsed.h = index
                            }
                        }

                        numberBeingParsed.b = temporalNationalNumber.toString().toLong()
                    }
                }
                val parsedCountryCode = numberBeingParsed.a
                val id = i(parsedCountryCode)
                // The region is looked up again from the final country code, which may differ from
                // "FR".
                return BlendMode(parsedCountryCode, id) to numberBeingParsed.b
            }
        }
    }

    companion object {
        /**
         * Keeps only the digits, so "06 12-34" gives 61234. No digits, or more than fits a Long,
         * gives null.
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
