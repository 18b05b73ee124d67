/*
 * Exercises the CMS and OMS ktor clients and the sign-in token flow against a local BackendServer
 * that is started fresh before each test and stopped after it. start points BackendUrl.value at
 * the server, and each test creates its clients only after that. signIn performs the
 * authorization-code exchange by hand with java.net.http and returns decoded AuthParams, which the
 * token and wishlist tests use. The remaining tests check how responses decode into the app's
 * models and which query parameters the clients add.
 */
package com.misavo.model.network

import com.misavo.model.models.jolicode.Product
import com.misavo.model.models.jolicode.cart.delivery.GetRelayPointsResponse
import com.misavo.model.models.keycloak.AuthParams
import com.misavo.model.models.keycloak.TokenPayload
import com.misavo.model.models.oms.wishlist.WishlistResponseItem
import com.misavo.model.models.oms.wishlist.toWishListProduct
import com.misavo.model.network.cms.CMSClientImpl
import com.misavo.model.network.oms.authenticated.OMSClientImpl
import com.misavo.models.config.Country
import com.misavo.models.config.SiteMisc
import com.misavo.models.config.SiteUrls
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.post
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.util.Base64
import kotlinx.datetime.LocalTime
import kotlinx.coroutines.runBlocking
import network.BackendUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import serialization.JsonFactory
import stubs.backend.BackendServer

/** The backend clients against the backend replacement on 127.0.0.1, reached through the one backend URL setting. */
@RunWith(RobolectricTestRunner::class)
class BackendClientTest {
    /**
     * Replaced in start before every test, so no server state carries over between tests.
     */
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        BackendUrl.value = server.baseUrl
    }

    @After
    fun stop() = server.stop()

    /** The sign-in page's code, exchanged at the token endpoint (the WebView's part, done by hand here). */
    private fun signIn(): AuthParams {
        // Redirects are not followed so that the auth endpoint's Location header, which carries
        // the code, can be read directly.
        val http = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NEVER).build()
        fun post(path: String, form: String) = http.send(HttpRequest.newBuilder(URI.create(server.baseUrl + path))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString())
        val realm = "auth/realms/customer/protocol/openid-connect"
        val back = URLEncoder.encode("shopapp://AND", "UTF-8")
        // The code is whatever follows code= in the redirect. The same redirect_uri is sent again
        // at the token endpoint, as the authorization-code exchange requires, and the @ in the
        // username is form-encoded as %40.
        val code = post("$realm/auth", "redirect_uri=$back&username=ana%40example.org&password=secret1")
            .headers().firstValue("Location").get().substringAfter("code=")
        val answer = post("$realm/token", "grant_type=authorization_code&code=$code&redirect_uri=$back").body()
        return JsonFactory.json.decodeFromString(AuthParams.serializer(), answer)
    }

    @Test
    fun signInTokenCarriesTheUserAndItsExpiry() {
        val token = signIn()
        // The JWT payload is its second dot-separated part, in base64url. Java's URL decoder
        // accepts it without padding.
        val claims = String(Base64.getUrlDecoder().decode(token.access_token.split('.')[1]))
        val payload = JsonFactory.json.decodeFromString(TokenPayload.serializer(), claims)
        assertTrue(payload.sub.isNotEmpty())
        // exp is in seconds, so it is multiplied by 1000 before being compared with the clock in
        // milliseconds.
        assertTrue(payload.exp * 1000 > System.currentTimeMillis())
    }

    @Test
    fun omsWishlistNeedsTheBearerThenReadsIntoTheAppsProduct() = runBlocking {
        val cms = CMSClientImpl()
        val product: Product = cms.client.get("v1/store-product") {
            cms.configureRequest(this, null, null, listOf("path" to "/produit/MV001-NOI"), false)
        }.body()
        val ean = product.selectedVariant!!.items.first { it.available }.ean
        val oms = OMSClientImpl()
        // Without a token the OMS answers 401, thrown as a ResponseException: what starts the refresh and retry.
        val refused = assertThrows(ClientRequestException::class.java) { runBlocking { oms.client.get("v1/user/wishlist") } }
        // The status is read from the exception's response, since the call itself returns nothing.
        assertEquals(401, refused.response.status.value)
        val token = signIn().access_token
        // Adds the available item by its ean; the reply is not checked here, only the list read
        // back below.
        oms.client.post("v1/user/wishlist/$ean") { bearerAuth(token) }
        val saved: List<WishlistResponseItem> = oms.client.get("v1/user/wishlist") {
            bearerAuth(token)
            // With a null country only the extra page parameter is supplied by the test.
            oms.addDefaultParams(this, null, listOf("page" to "1"))
        }.body()
        // single() fails on an empty list or on more than one item, so exactly one wishlist entry
        // must come back.
        assertEquals(ean, saved.single().toWishListProduct().ean)
    }

    /** Relay points by post code: the opening hours' bounds are read as times of day (the model's LocalTime). */
    @Test
    fun relayPointsByPostcodeReadTheirOpeningHours() = runBlocking {
        val cms = CMSClientImpl()
        val found: GetRelayPointsResponse = cms.client.get("v1/delivery/order-delivery-relay/chronorelais/fr") {
            cms.configureRequest(this, null, null, listOf("postcode" to "75011"), false)
        }.body()
        val relay = found.relays.first()
        assertTrue(relay.relayAddress.postcode.startsWith("75"))
        // single() also requires exactly one opening range on Monday.
        val monday = relay.openingHours.getValue("monday").single()
        // For example, a relay open from 9:00 to 19:00 must decode to LocalTime(9, 0) and
        // LocalTime(19, 0).
        assertEquals(LocalTime(9, 0) to LocalTime(19, 0), monday.begin to monday.end)
    }

    @Test
    fun countryParamsGoLowercasedAndSortedByName() {
        // Codes and currency are given in upper case so the expected query shows that they are
        // lowercased.
        val country = Country("FR", 1, "Fr", isoCurrency = "EUR", urls = SiteUrls(), misc = SiteMisc(), idLegacy = 1,
            iso2 = "FR", idCapAdresse = "FRA", merchAccount = "m", deliveryType = 1, labels = emptyMap(), children = null)
        val cms = HttpRequestBuilder().apply { CMSClientImpl().configureRequest(this, country, null, listOf("path" to "/Robes"), false) }
        // Only the query is compared. Keys come out in alphabetical order, values in lower case
        // (EUR becomes eur), and the path's slash is percent-encoded as %2F.
        assertEquals("brand=misavo&currency=eur&locale=fr&path=%2FRobes&site=fr", cms.url.buildString().substringAfter('?'))
        val oms = HttpRequestBuilder().apply { OMSClientImpl().addDefaultParams(this, country, listOf("page" to "2")) }
        // The OMS client uses different key names but the same rules, and the caller's page=2 is
        // sorted in among the defaults.
        assertEquals("brandCode=misavo&currencyCode=eur&localeCode=fr&page=2&siteCode=fr", oms.url.buildString().substringAfter('?'))
    }
}
