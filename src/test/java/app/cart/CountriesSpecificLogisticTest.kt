/*
 * Checks the country-to-hash map that CountriesSpecificLogisticLambda builds from the logistic
 * settings of References. A repeated country takes its last hash, each call maps only its own
 * references, and an empty list gives an empty map.
 */
package app.cart

import com.misavo.models.returns.CountryLogisticSetting
import com.misavo.models.returns.References
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountriesSpecificLogisticTest {

    /** Called as ReferencesCache calls it: a suspend function from References to hash per country code. */
    @Suppress("UNCHECKED_CAST")
    private val logistic = CountriesSpecificLogisticLambda(2, null) as suspend (References) -> Map<String, String>

    @Test
    fun mapsEachCountryToItsHashTheLastOneWinningInTheFirstPlace() = runBlocking {
        val first = References(emptyList(), listOf(
            CountryLogisticSetting("FR", "h1"), CountryLogisticSetting("BE", "h2"), CountryLogisticSetting("FR", "h3"),
        ))
        val map = logistic(first)
        // FR is first because it was met first, even though a later setting replaced its value.
        // This gives the key order FR then BE.
        assertEquals(listOf("FR", "BE"), map.keys.toList())
        // FR got h1 and then h3; the later h3 is the one kept.
        assertEquals("h3", map["FR"])
        // Each call maps its own references.
        assertEquals(mapOf("DE" to "h4"), logistic(References(emptyList(), listOf(CountryLogisticSetting("DE", "h4")))))
        assertEquals(emptyMap<String, String>(), logistic(References(emptyList(), emptyList())))
    }
}
