package oms

import app.cart.AuthSessionService
import app.di.AppStart
import app.dispatch2.NotificationsServices
import app.state2.RootState
import app.util.AppContainer
import com.misavo.android.AppStarter
import io.ktor.client.plugins.ResponseException
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The signed-in OMS calls (callWithAuthent) against the backend replacement, with a session the app signed in. */
@RunWith(RobolectricTestRunner::class)
class OmsServicesTest {
    private lateinit var root: RootState

    @Before
    fun signIn() = runBlocking {
        val backend = AppStarter.backend
        root = AppStart.restoreState()
        // the sign-in page's part (the web view's): the shopper's credentials, answered with a code for the app
        val back = URLEncoder.encode(AuthSessionService.APP_REDIRECT_URI, "UTF-8")
        val page = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NEVER).build().send(
            HttpRequest.newBuilder(URI.create(backend.baseUrl + "auth/realms/customer/protocol/openid-connect/auth"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("redirect_uri=$back&username=ana%40example.org&password=secret1")).build(),
            HttpResponse.BodyHandlers.ofString())
        root.session.updateFromUrl(page.headers().firstValue("Location").get())
    }

    private fun notifications() = runBlocking {
        val country = root.configBusiness.getCountries().first { it.iso2 == "FR" }
        AppContainer.instance!!.get(NotificationsServices::class).getNotificationsConfig(country, root.connectedState!!)
    }

    /** A refused access token (401) is renewed from the refresh token, and the call is sent again with the new one. */
    @Test
    fun aRefusedTokenIsRefreshedAndTheCallSentAgain() {
        val connected = root.connectedState!!
        val refused = connected.token.access + "x"
        connected.token = connected.token.copy(access = refused)

        val opted = notifications()

        assertTrue(opted.email!!.isNotEmpty())
        assertNotEquals(refused, connected.token.access)
    }

    /** When the refresh token is refused too (400), the shopper is signed out and the call's 401 reaches the caller. */
    @Test
    fun aRefusedRefreshSignsTheShopperOut() {
        val connected = root.connectedState!!
        connected.token = connected.token.copy(access = connected.token.access + "x", refresh = connected.token.refresh + "x")

        val error = assertThrows(ResponseException::class.java) { notifications() }

        assertEquals(401, error.response.status.value)
        assertNull(root.connectedState)
    }
}
