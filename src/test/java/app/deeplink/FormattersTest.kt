/*
 * Checks formatting helpers: CurrencyFormatter against the JVM default locale, DateFormatter on a
 * LocalDateTime, and the rich-text colour and dimension specs resolved through the application
 * context. The currency test changes the default locale, so the locale is saved when the class is
 * built and put back after each test.
 */
package app.deeplink

import android.graphics.Color
import android.util.TypedValue
import app.richtext.ColorHex
import app.richtext.ColorResSpec
import app.richtext.DimenResSpec
import kotlinx.datetime.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class FormattersTest {
    /**
     * JUnit builds one instance per test, so this holds the locale as it was before that test
     * changed it.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun pricesFollowTheDefaultLocaleAndDropTrailingZeros() {
        Locale.setDefault(Locale.FRANCE)
        // Depending on the platform's locale data, French may put U+202F or U+00A0 before the
        // symbol; replacing the first with the second lets either form match. The 12.5 case shows
        // as "12,5", not "12,50", and 12.345 is rounded to "12,35".
        assertEquals("12,5\u00a0€", CurrencyFormatter.formatCurrency(12.5, "EUR").replace('\u202f', '\u00a0'))
        assertEquals("12,35\u00a0€", CurrencyFormatter.formatCurrency(12.345, "EUR").replace('\u202f', '\u00a0'))
        // A locale switch gets a formatter of its own, not the cached French one.
        Locale.setDefault(Locale.US)
        // The US format puts the symbol first and groups thousands, and 1200.0 drops its ".00".
        assertEquals("€1,200", CurrencyFormatter.formatCurrency(1200.0, "EUR"))
    }

    @Test
    fun localDateTimesAreShownAsTheyWereEntered() {
        val formatter = DateFormatter("dd/MM/yyyy HH:mm")
        assertEquals("02/05/2024 10:15", formatter.formatLocal(LocalDateTime(2024, 5, 2, 10, 15)))
    }

    @Test
    fun colourAndDimenSpecsResolveTheirOwnValues() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(Color.parseColor("#FF0000"), ColorHex("#FF0000").toColor(context))
        assertEquals(context.getColor(android.R.color.holo_blue_dark), ColorResSpec(android.R.color.holo_blue_dark).toColor(context))
        val expected = context.resources.getDimensionPixelSize(android.R.dimen.app_icon_size)
        assertEquals(expected, DimenResSpec(android.R.dimen.app_icon_size).toPixelSize(context))
    }
}
