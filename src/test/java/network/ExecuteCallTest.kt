/*
 * Starts the backend replacement before each test, points the client's base URL at it and stops it
 * afterwards. executeCall turns an error answer into a StateException carrying the status as
 * errorCode and the server's message, for example 404 for an unknown path. A 401 instead escapes
 * as Ktor's own ClientRequestException.
 */
package network

import app.state2.StateException
import com.misavo.model.network.oms.authenticated.OMSClientImpl
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The clients' error path against the backend replacement: errors become StateException, a 401 stays as is. */
@RunWith(RobolectricTestRunner::class)
class ExecuteCallTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        // The client created in the test sends its requests to the URL set here.
        BackendUrl.value = server.baseUrl
    }

    @After
    fun stop() = server.stop()

    @Test
    fun errorsCarryStatusAndMessageButUnauthorizedIsLeftForRefresh() {
        val client = OMSClientImpl().client
        val e = assertThrows(StateException::class.java) {
            runBlocking { executeCall { client.get("v1/nowhere") } }
        }
        // The unknown path is answered 404, and the server's message becomes the exception's
        // message.
        assertEquals(404, e.errorCode)
        assertEquals("Ressource inconnue : /v1/nowhere", e.message)
        val unauthorized = assertThrows(ClientRequestException::class.java) {
            // No session is set up in this test, so the wishlist path is answered 401, and
            // executeCall lets the ClientRequestException through unchanged.
            runBlocking { executeCall { client.get("v1/user/wishlist/eans") } }
        }
        assertEquals(401, unauthorized.response.status.value)
    }
}
