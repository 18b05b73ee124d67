/*
 * Each test starts a fresh BackendServer and points BackendUrl at it, so the client's requests
 * reach the stub. The server is stopped afterwards.
 */
package app.di

import kotlinx.coroutines.runBlocking
import network.BackendUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The e-card amounts as the store client loads them from the backend replacement's shop data. */
@RunWith(RobolectricTestRunner::class)
class JoliCodeClientTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        // This has to be set before JoliCodeClient is created in the test.
        BackendUrl.value = server.baseUrl
    }

    @After
    fun stop() = server.stop()

    @Test
    fun loadsTheShopsEcardAmounts() = runBlocking {
        val amounts = JoliCodeClient().loadEcardAmountsInfos()
        // Both the list order and the min/max pair are compared exactly as the stub's shop data
        // gives them.
        assertEquals(listOf(25, 50, 100, 150), amounts.ecard_possible_amounts)
        assertEquals(listOf(20, 500), amounts.ecard_custom_amount_min_max)
        assertEquals(true, amounts.ecard_custom_amount)
    }
}
