package app.alvania

import kotlinx.coroutines.runBlocking
import network.BackendUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The address autocomplete client against the backend replacement, through the one backend URL setting. */
@RunWith(RobolectricTestRunner::class)
class AlvaNiaClientTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        BackendUrl.value = server.baseUrl
    }

    @After
    fun stop() = server.stop()

    @Test
    fun postalCodeGivesItsLocalitiesThenStreets() = runBlocking {
        val client = AlvaNiaClient()
        val localities = client.searchLocality("75001", "FR", "fr")
        assertEquals(0, localities.count)
        assertEquals(listOf("Paris"), localities.localities.map { it.locality })
        val streets = client.searchStreet("rivoli", "FR", "fr", localities.localities[0].localityId!!)
        assertEquals(listOf("rue de Rivoli"), streets.addresses.map { it.streetName })
        // An unknown postal code gives no locality and a code whose message the service knows.
        val none = client.searchLocality("99999", "FR", "fr")
        assertEquals(emptyList<Any>(), none.localities)
        assertEquals(none.count, client.getMessage("fr", none.count).code)
    }

    @Test
    fun streetWithoutCoordinatesGivesNone() = runBlocking {
        val client = AlvaNiaClient()
        // A shop's street: the service knows it but answers an empty coordinate list.
        val street = client.searchStreet("francs", "FR", "fr", "FR-75003-Paris").addresses.single()
        assertNull(client.getGpsCoordinate("FR", "fr", street.localityId!!, street.streetId!!, street.qualityCode))
    }
}
