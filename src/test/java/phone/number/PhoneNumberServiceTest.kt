/*
 * Checks PhoneNumberService, built on the Robolectric application context: formatting to E.164 and
 * national form, validation, parsing with a default region, and listing supported regions. The
 * inputs are French numbers typed with spaces or dots, a Belgian number and non-numeric text.
 */
package phone.number

import io.michaelrocks.libphonenumber.android.NumberParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PhoneNumberServiceTest {
    private val service = PhoneNumberService(RuntimeEnvironment.getApplication())

    @Test
    fun aNationalNumberIsFormattedFromItsDigitsOnlyWhenValid() {
        // The national leading zero and the spaces are dropped: 06 12 34 56 78 under code 33 gives
        // +33612345678.
        assertEquals("+33612345678", service.formatE164(33, "06 12 34 56 78"))
        assertTrue(service.isValidNumber(33, "6.12.34.56.78"))
        assertNull(service.formatE164(33, "12"))
        // Without a calling code, the same digits do not count as valid.
        assertFalse(service.isValidNumber(null, "0612345678"))
        // An invalid number keeps the text the shopper typed.
        assertEquals("12", service.formatNational(33, "12"))
    }

    @Test
    fun parsingDefaultsToFranceAndFindsTheRegionOfAnotherCallingCode() {
        assertEquals(PhoneCountry(33, "FR") to 612345678L, service.parse("06 12 34 56 78"))
        assertEquals(PhoneCountry(32, "BE"), service.parse("+32 470 12 34 56").first)
        try {
            service.parse("x")
            // This line runs only if parse returns; an AssertionError is not a
            // NumberParseException, so the catch lets it through.
            throw AssertionError("parse accepted a non-number")
        } catch (e: NumberParseException) {
            assertEquals(NumberParseException.ErrorType.NOT_A_NUMBER, e.errorType)
        }
    }

    @Test
    fun supportedRegionsAreSortedWithTheirCallingCodes() {
        val regions = service.getSupportedRegions()
        assertEquals(regions.map { it.regionCode }.sortedBy { it }, regions.map { it.regionCode })
        assertTrue(PhoneCountry(33, "FR") in regions)
    }
}
