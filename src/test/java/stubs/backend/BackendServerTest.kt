package stubs.backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** The backend replacement's rules, over HTTP on 127.0.0.1. */
class BackendServerTest {
    private lateinit var server: BackendServer
    /**
     * Redirects are not followed, so signIn and the payment test can read the 302's Location
     * header themselves.
     */
    private val client = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NEVER).build()

    /**
     * A new server per test keeps stock, carts and wish lists changed by one test out of the next;
     * the payment test lowers a product's stock, for example.
     */
    @Before fun start() { server = BackendServer.start() }
    @After fun stop() { server.stop() }

    /**
     * With a null body the request carries no body, form switches the content type to form
     * encoding, and a token adds a Bearer Authorization header.
     */
    private fun call(method: String, path: String, body: String? = null, token: String? = null, form: Boolean = false): HttpResponse<String> {
        val b = HttpRequest.newBuilder(URI.create(server.baseUrl + path))
            .method(method, body?.let { HttpRequest.BodyPublishers.ofString(it) } ?: HttpRequest.BodyPublishers.noBody())
            .header("Content-Type", if (form) "application/x-www-form-urlencoded" else "application/json")
        token?.let { b.header("Authorization", "Bearer $it") }
        return client.send(b.build(), HttpResponse.BodyHandlers.ofString())
    }

    private fun json(r: HttpResponse<String>) = Json.parseToJsonElement(r.body())
    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")
    private val auth = "auth/realms/customer/protocol/openid-connect"

    /** Signs in through the login page and the token endpoint; returns the token response. */
    private fun signIn(email: String = "ana@example.org"): JsonObject {
        // The login form answers 302, and everything after code= in its Location is taken as the
        // authorisation code. That code is then exchanged at the token endpoint with the same
        // redirect_uri.
        val login = call("POST", "$auth/auth", "redirect_uri=${enc("shopapp://AND")}&username=${enc(email)}&password=secret1", form = true)
        assertEquals(302, login.statusCode())
        val code = login.headers().firstValue("Location").get().substringAfter("code=")
        val token = call("POST", "$auth/token", "grant_type=authorization_code&code=$code&redirect_uri=${enc("shopapp://AND")}", form = true)
        assertEquals(200, token.statusCode())
        return json(token).jsonObject
    }

    /**
     * Rounds a decimal amount to minor units. 0.29 * 100 gives 28.999999999999996, which
     * truncation would turn into 28, so round is needed.
     */
    private fun cents(o: JsonObject, field: String) = Math.round(o.getValue(field).jsonPrimitive.double * 100)

    @Test fun cartTotalsWhatWasAddedWithCodeAndShipping() {
        val product = json(call("GET", "v1/store-product?path=/produit/MV001-NOI")).jsonObject
        val item = product.getValue("selectedVariant").jsonObject.getValue("items").jsonArray.map { it.jsonObject }
            .first { it.getValue("available").jsonPrimitive.content == "true" }
        val ean = item.getValue("ean").jsonPrimitive.content
        // The price is read as an integer and compared against cents(), so the test treats it as
        // minor units.
        val price = product.getValue("selectedVariant").jsonObject.getValue("price").jsonPrimitive.int.toLong()

        var cart = json(call("POST", "v1/order/product?countryCode=FR", """{"eans":["$ean"]}""")).jsonObject
        val uuid = cart.getValue("uuid").jsonPrimitive.content
        val line = cart.getValue("products").jsonArray[0].jsonObject.getValue("orderItemProductId").jsonPrimitive.content
        cart = json(call("PUT", "v1/order/$uuid/product/$line", """{"quantity":2}""")).jsonObject
        // The code endpoint wraps the cart under "order", unlike the cart replies above.
        cart = json(call("POST", "v1/order/$uuid/code", """{"code":"bienvenue10"}""")).jsonObject.getValue("order").jsonObject
        assertEquals(2 * price, cents(cart, "subTotalPrice"))
        // The code takes 10% of the subtotal, rounded. A price of 4990 gives a subtotal of 9980
        // and a discount of 998.
        assertEquals(Math.round(2 * price * 0.10), cents(cart, "discountPrice"))

        val address = """{"firstName":"Ana","lastName":"Roy","address":"1 rue A","postcode":"75001","city":"Paris","countryCode":"FR","name":"Maison","latitude":null,"longitude":null}"""
        cart = json(call("POST", "v1/payment/order-shipping-mode-uuid/$uuid/home/FR", """{"deliveryAddress":$address,"billingSameAsDelivery":true}""")).jsonObject
        val sub = 2 * price - Math.round(2 * price * 0.10)
        // Shipping is free from 15000 minor units after the discount, else 590. For 9980 - 998 =
        // 8982, shipping is 590 and the integer total is 9572.
        val shipping = if (sub >= 15000) 0L else 590L
        assertEquals(shipping, cents(cart, "shippingPrice"))
        assertEquals(sub + shipping, cart.getValue("minorUnitsTotalPrice").jsonPrimitive.int.toLong())
        // billingSameAsDelivery makes the billing address a copy of the delivery one.
        assertEquals("75001", cart.getValue("addresses").jsonObject.getValue("billing").jsonObject.getValue("postcode").jsonPrimitive.content)
    }

    @Test fun errorsCarryTheCodeAndMessageTheAppShows() {
        val unknown = call("GET", "v1/no-such-thing")
        assertEquals(404, unknown.statusCode())
        assertTrue(json(unknown).jsonObject.getValue("message").jsonPrimitive.content.isNotEmpty())

        // An empty cart is enough here to try a bad code and a sold-out item against it.
        val uuid = json(call("POST", "v1/order?countryCode=FR")).jsonObject.getValue("uuid").jsonPrimitive.content
        val badCode = call("POST", "v1/order/$uuid/code", """{"code":"NOPE"}""")
        assertEquals(400, badCode.statusCode())
        assertEquals("invalid_code", json(badCode).jsonObject.getValue("code").jsonPrimitive.content)

        // The item is read from the server's own catalog, so the test picks an EAN the server
        // holds with zero stock. The wish-list call has no token, hence 401.
        val soldOut = server.catalog.products.flatMap { p -> p.variants.flatMap { it.items } }.first { it.stock == 0 }
        assertEquals(409, call("POST", "v1/order/$uuid/product", """{"eans":["${soldOut.ean}"]}""").statusCode())
        assertEquals(401, call("GET", "v1/user/wishlist").statusCode())
    }

    @Test fun aCustomisationIsCheckedAgainstWhatItsProductOffers() {
        fun add(ean: String, text: String) = call("POST", "v1/order/product?countryCode=FR", """{"eans":["$ean"],"customizations":["$text"],"position":"front"}""")
        // The same customisable EAN is refused with four letters and accepted with three, while
        // the other EAN is not customisable at all.
        assertEquals("invalid_customisation", json(add("3600000008256", "ABCD")).jsonObject.getValue("code").jsonPrimitive.content)
        assertEquals("not_customizable", json(add("3600000000194", "ABC")).jsonObject.getValue("code").jsonPrimitive.content)

        val line = json(add("3600000008256", "ABC")).jsonObject.getValue("products").jsonArray.single().jsonObject
        assertEquals(50.0, line.getValue("unitPrice").jsonPrimitive.double, 0.0)
        val custom = line.getValue("customisation").jsonObject
        // The colour "Or" is not in the request; the server fills it in for the customisation.
        assertEquals(listOf("ABC", "front", "Or"), listOf(custom.getValue("rows").jsonArray[0], custom.getValue("position"), custom.getValue("color")).map { it.jsonPrimitive.content })
    }

    @Test fun expiredTokenIsRefusedAndRefreshGivesAWorkingOne() {
        // A 3-second access lifetime lets the test sleep past expiry. Before that, a copy with its
        // last two characters replaced is already refused.
        server.signIn.accessSeconds = 3
        val tokens = signIn()
        val access = tokens.getValue("access_token").jsonPrimitive.content
        assertEquals(200, call("GET", "v1/user/wishlist", token = access).statusCode())
        assertEquals(401, call("GET", "v1/user/wishlist", token = access.dropLast(2) + "xx").statusCode())
        Thread.sleep(4100)
        val expired = call("GET", "v1/user/wishlist", token = access)
        assertEquals(401, expired.statusCode())
        assertTrue(expired.headers().firstValue("WWW-Authenticate").isPresent)

        // The lifetime is raised again so the refreshed token does not expire during the check. An
        // access token passed as a refresh token gets 400.
        server.signIn.accessSeconds = 300
        val refreshed = call("POST", "$auth/token", "grant_type=refresh_token&refresh_token=${tokens.getValue("refresh_token").jsonPrimitive.content}", form = true)
        val fresh = json(refreshed).jsonObject.getValue("access_token").jsonPrimitive.content
        assertEquals(200, call("GET", "v1/user/wishlist", token = fresh).statusCode())
        assertEquals(400, call("POST", "$auth/token", "grant_type=refresh_token&refresh_token=$access", form = true).statusCode())
    }

    @Test fun pagedListsSendContentRange() {
        val token = signIn().getValue("access_token").jsonPrimitive.content
        // 22 items against a page size of 20. The Content-Range start is inclusive and the end
        // exclusive over the total: page 1 is 0-20/22 with 20 entries, page 2 is 20-22/22 with 2.
        val eans = server.catalog.products.flatMap { p -> p.variants.flatMap { it.items } }.take(22).map { it.ean }
        eans.forEach { assertEquals(200, call("POST", "v1/user/wishlist/$it", token = token).statusCode()) }
        val first = call("GET", "v1/user/wishlist?page=1", token = token)
        assertEquals("0-20/22", first.headers().firstValue("content-range").get())
        assertEquals(20, (json(first) as JsonArray).size)
        val second = call("GET", "v1/user/wishlist?page=2", token = token)
        assertEquals("20-22/22", second.headers().firstValue("content-range").get())
        assertEquals(2, (json(second) as JsonArray).size)
    }

    @Test fun paymentIsCheckedAgainstTheCartAndThePaidCartBecomesAnOrder() {
        val tokens = signIn()
        val token = tokens.getValue("access_token").jsonPrimitive.content
        // The user id is the sub claim from the JWT payload, the token's second dot-separated
        // part, decoded as base64url.
        val me = Json.parseToJsonElement(String(java.util.Base64.getUrlDecoder().decode(token.split('.')[1]))).jsonObject.getValue("sub").jsonPrimitive.content
        // sku is the server's own catalog object, so its stock field can be checked after payment.
        // Stock above one leaves room for the decrement.
        val sku = server.catalog.products.first().variants.first().items.first { it.stock > 1 }
        val stock = sku.stock
        val uuid = json(call("POST", "v1/order/product?countryCode=FR", """{"eans":["${sku.ean}"]}""")).jsonObject.getValue("uuid").jsonPrimitive.content
        // Attaches the anonymous cart to the signed-in user, so the payment path under $me accepts
        // it.
        call("PUT", "v1/order/$uuid/user", token = token)
        val address = """{"firstName":"Ana","lastName":"Roy","address":"1 rue A","postcode":"75001","city":"Paris","countryCode":"FR","name":"M","latitude":null,"longitude":null}"""
        val cart = json(call("POST", "v1/payment/order-shipping-mode-uuid/$uuid/home/FR", """{"deliveryAddress":$address,"billingSameAsDelivery":true}""")).jsonObject
        val total = cart.getValue("minorUnitsTotalPrice").jsonPrimitive.int
        val pay = "v1/user/$me/order/$uuid/payment"

        // An amount one below the cart total and an unknown method type are each answered with
        // resultCode Refused, not an HTTP error.
        val wrongAmount = json(call("POST", pay, """{"stateData":{"paymentMethod":{"type":"scheme"},"amount":{"currency":"EUR","value":${total - 1}}}}""", token)).jsonObject
        assertEquals("Refused", wrongAmount.getValue("resultCode").jsonPrimitive.content)
        val wrongMethod = json(call("POST", pay, """{"stateData":{"paymentMethod":{"type":"bitcoin"}}}""", token)).jsonObject
        assertEquals("Refused", wrongMethod.getValue("resultCode").jsonPrimitive.content)

        val redirect = json(call("POST", pay, """{"returnUrl":"adyencheckout://app","stateData":{"paymentMethod":{"type":"scheme","brand":"mc"},"storePaymentMethod":true,"amount":{"currency":"EUR","value":$total}}}""", token)).jsonObject
        assertEquals("RedirectShopper", redirect.getValue("resultCode").jsonPrimitive.content)
        // The redirect URL is absolute, so the server's base URL is stripped to fit call().
        val pspUrl = redirect.getValue("action").jsonObject.getValue("url").jsonPrimitive.content.removePrefix(server.baseUrl)
        // An expiry month of 13 is refused with 400. The valid expiry is URL-encoded because of
        // its slash, and the 302's Location carries redirectResult.
        assertEquals(400, call("POST", pspUrl, "decision=approve&expiry=13/30&last4=4444", form = true).statusCode())
        val back = call("POST", pspUrl, "decision=approve&expiry=${enc("09/30")}&last4=4444", form = true).headers().firstValue("Location").get()
        val result = back.substringAfter("redirectResult=")
        val paid = json(call("POST", "$pay/details", """{"details":{"redirectResult":"$result"}}""", token)).jsonObject
        assertEquals("Authorised", paid.getValue("resultCode").jsonPrimitive.content)
        // Authorisation takes one unit off the item's stock and stores the card. Its year 2030
        // comes from the 30 in the expiry.
        assertEquals(stock - 1, sku.stock)
        val card = (json(call("GET", "v1/user/$me/payment-methods", token = token)) as JsonArray).single().jsonObject
        assertEquals("mc", card.getValue("variant").jsonPrimitive.content)
        assertEquals(2030, card.getValue("expiryYear").jsonPrimitive.int)

        // The merchantReference is the order number used by the orders endpoints.
        val number = paid.getValue("merchantReference").jsonPrimitive.content
        val orders = call("GET", "v1/user/orders?page=1&itemsPerPage=10", token = token)
        assertEquals("0-1/1", orders.headers().firstValue("content-range").get())
        val detail = json(call("GET", "v1/user/orders/$number", token = token)).jsonObject
        assertEquals(total.toLong(), cents(detail, "totalPrice"))
        // Once paid, the cart uuid takes no more products: adding the same item gets 409.
        assertEquals(409, call("POST", "v1/order/$uuid/product", """{"eans":["${sku.ean}"]}""").statusCode())
    }
}
