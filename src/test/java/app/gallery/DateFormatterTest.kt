package app.gallery

import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateFormatterTest {

    // Noon UTC: the same calendar day in every time zone a test machine may use.
    private val date = Instant.parse("2021-03-05T12:00:00Z")

    @Test
    fun orderOfTheDateFollowsTheCountry() {
        assertEquals("2021/03/05", DateFormatter.formatDate(date, "CA"))
        assertEquals("03/05/2021", DateFormatter.formatDate(date, "us"))
        assertEquals("05/03/2021", DateFormatter.formatDate(date, "fr"))
        assertEquals("", DateFormatter.formatDate(null, "us"))
    }
}
