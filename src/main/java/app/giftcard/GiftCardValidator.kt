/*
 * Checks a gift card's expiry, number and PIN. Each check returns its input unchanged inside a
 * ValidationResult that is either Valid or Invalid with an error string resource and false. The
 * expiry check defers to ExpiryValidator and gives each of its outcomes its own message. The
 * number and PIN checks look only at length.
 */
package app.giftcard

import app.expiry.ExpiryResult
import app.expiry.ExpiryValidator
import app.expirydate.ExpiryDate
import app.validation.ValidationResult
import app.validation.ValidationStatus
import com.misavo.validation.GiftCardRules
import com.misavo.validation.NumberValidity
import com.misavo.validation.PinValidity

class GiftCardValidator : GiftCardRules {
    override fun validateExpiry(expiryDate: ExpiryDate): ValidationResult<ExpiryDate> {
        // Past, too-far and badly formatted dates each get a different error message.
        return when(ExpiryValidator.check(expiryDate)) {
            is ExpiryResult.Valid -> ValidationResult(expiryDate, ValidationStatus.Valid)
            is ExpiryResult.Invalid.Past -> ValidationResult(expiryDate, ValidationStatus.Invalid(R.string.expiry_date_past_error, false))
            is ExpiryResult.Invalid.TooFar -> ValidationResult(expiryDate, ValidationStatus.Invalid(R.string.expiry_too_far_error, false))
            is ExpiryResult.Invalid.Format -> ValidationResult(expiryDate, ValidationStatus.Invalid(R.string.expiry_date_error, false))
        }
    }

    override fun validateNumber(number: String): ValidationResult<String> {
        // Spaces are ignored when checking the card number length
        val digits = number.replace(" ", "")
        // Only spaces are removed, so any other character counts toward the length. The inclusive
        // range is 15 to 32: "1234 5678 9012 345" leaves 15 characters and passes, while 14 would
        // fail.
        val validity = if (digits.length < 15) NumberValidity.INVALID else if (digits.length > 32) NumberValidity.INVALID else NumberValidity.VALID
        return when(validity) {
            // The result keeps the number as typed, spaces included.
            NumberValidity.VALID -> ValidationResult(number, ValidationStatus.Valid)
            NumberValidity.INVALID -> ValidationResult(number, ValidationStatus.Invalid(R.string.giftcard_number_error, false))
        }
    }

    override fun validatePin(pin: String): ValidationResult<String> {
        // The PIN length is taken as given, with no stripping, and 3 to 10 characters pass: "12"
        // fails, "1234" passes.
        val validity = if (pin.length < 3) PinValidity.INVALID else if (pin.length > 10) PinValidity.INVALID else PinValidity.VALID
        return when(validity) {
            PinValidity.VALID -> ValidationResult(pin, ValidationStatus.Valid)
            PinValidity.INVALID -> ValidationResult(pin, ValidationStatus.Invalid(R.string.giftcard_cvv_crypto_error, false))
        }
    }
}
