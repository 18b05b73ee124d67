package app.cart

import com.misavo.android.AppStarter
import com.misavo.models.LocalAmount
import com.misavo.states.StatePersistenceManager
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import network.BackendUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** A Global-e country (the backend replacement's DE, deliveryType 2) goes through Global-e, reached at the backend setting. */
@RunWith(RobolectricTestRunner::class)
class GlobalECheckoutTest {
    private val http = HttpClient.newHttpClient()
    private fun call(method: String, url: String, body: String? = null): String = http.send(
        HttpRequest.newBuilder(URI.create(url)).header("Content-Type", "application/json")
            .method(method, body?.let { HttpRequest.BodyPublishers.ofString(it) } ?: HttpRequest.BodyPublishers.noBody()).build(),
        HttpResponse.BodyHandlers.ofString()).body()

    private fun chooseGermany() = runBlocking {
        AppStarter.backend
        val root = StatePersistenceManager.restore()
        root.configBusiness.selectCountry(root.configBusiness.getCountries().first { it.iso2 == "DE" })
    }

    /** The shop's gross price (French VAT, 20 %) is shown with Germany's VAT (19 %) in Global-e's currency. */
    @Test
    fun aGermanPriceComesFromGlobalE() {
        val conf = chooseGermany()
        assertEquals(LocalAmount("EUR", 99.17), runBlocking { conf.convertGlobalEPrice(conf.toGlobalEService(), 100.0, true) })
    }

    /** The cart's Global-e checkout page, at the backend setting's host, lists the cart's article. */
    @Test
    fun theCheckoutPageOfACartListsItsArticles() {
        val conf = chooseGermany()
        val product = Json.parseToJsonElement(call("GET", BackendUrl.value + "v1/store-product?path=/produit/MV001-NOI")).jsonObject
        val variant = product.getValue("selectedVariant").jsonObject
        val ean = variant.getValue("items").jsonArray.map { it.jsonObject }
            .first { it.getValue("available").jsonPrimitive.content == "true" }.getValue("ean").jsonPrimitive.content
        val cart = Json.parseToJsonElement(call("POST", BackendUrl.value + "v1/order/product?countryCode=DE", """{"eans":["$ean"]}""")).jsonObject
        val url = runBlocking { conf.toGlobalEService()!!.getCheckoutUrl("DE", "EUR", cart.getValue("uuid").jsonPrimitive.content) }
        assertTrue(url, url.startsWith(BackendUrl.value + "globale/checkout/"))
        val page = call("GET", url)
        assertTrue(page, page.contains("1 x " + product.getValue("label").jsonPrimitive.content))
    }
}
