package com.misavo.model.adyen

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import app.checkout.PaymentConfirmation
import app.state2.CartState
import app.state2.ConnectedState
import app.state2.RootState
import app.util.AppContainer
import app.cart.request.CartApi
import app.cart.toModelObject
import app.account.SignedInShopper
import app.pager.DefaultScreenState
import checkout2.CheckoutSession
import checkout2.DeliveryCheckoutContext
import checkout2.OrderConfirmationPresenter
import com.adyen.checkout.components.core.PaymentMethodsApiResponse
import com.adyen.checkout.dropin.DropIn
import com.adyen.checkout.dropin.DropInResultContractParams
import com.adyen.checkout.dropin.internal.ui.DropInActivity
import com.misavo.android.AppStarter
import com.misavo.android.R
import com.misavo.states.CartStateInfos
import com.misavo.states.ConnectedStateInfos
import com.misavo.states.StatePersistenceManager
import com.misavo.states.Token
import com.misavo.states.getRootState
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import network.BackendUrl
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.util.Base64
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The payment step over the drop-in stand-in: the order's methods come from the backend replacement, the shopper's
 * choice goes through the app's drop-in service (MisavoDropinService) to the backend, the card page's decision is
 * the test's own call, and what comes back through the return URL ends the payment in the app.
 */
@RunWith(RobolectricTestRunner::class)
class MisavoDropinServiceTest {
    private val http = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NEVER).build()
    private fun call(method: String, path: String, body: String? = null, token: String? = null, form: Boolean = false): HttpResponse<String> {
        val b = HttpRequest.newBuilder(URI.create(if (path.startsWith("http")) path else BackendUrl.value + path))
            .method(method, body?.let { HttpRequest.BodyPublishers.ofString(it) } ?: HttpRequest.BodyPublishers.noBody())
            .header("Content-Type", if (form) "application/x-www-form-urlencoded" else "application/json")
        token?.let { b.header("Authorization", "Bearer $it") }
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString())
    }
    private fun json(r: HttpResponse<String>) = Json.parseToJsonElement(r.body()).jsonObject
    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

    private lateinit var root: RootState
    private lateinit var token: String
    private lateinit var key: String

    /**
     * A signed-in shopper of France with a cart of one article delivered at home, as the checkout leaves it
     * ([codes]: what the shopper applies to the cart by its id before the checkout reads it).
     */
    private fun checkoutReached(email: String, delivered: Boolean = true, codes: (String) -> Unit = {}): CartState {
        val iso = "FR"
        AppStarter.backend
        root = runBlocking { StatePersistenceManager.restore() }
        val conf = runBlocking { root.configBusiness.selectCountry(root.configBusiness.getCountries().first { it.iso2 == iso }) }
        val auth = "auth/realms/customer/protocol/openid-connect"
        val login = call("POST", "$auth/auth", "redirect_uri=${enc("shopapp://AND")}&username=${enc(email)}&password=secret1", form = true)
        val code = login.headers().firstValue("Location").get().substringAfter("code=")
        val tokens = json(call("POST", "$auth/token", "grant_type=authorization_code&code=$code&redirect_uri=${enc("shopapp://AND")}", form = true))
        token = tokens.getValue("access_token").jsonPrimitive.content
        val claims = Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(token.split('.')[1]))).jsonObject
        key = claims.getValue("sub").jsonPrimitive.content
        val now = System.currentTimeMillis()
        root.connectedState = ConnectedState(root, ConnectedStateInfos(Token(token, now + tokens.getValue("expires_in").jsonPrimitive.long * 1000,
            tokens.getValue("refresh_token").jsonPrimitive.content, now + tokens.getValue("refresh_expires_in").jsonPrimitive.long * 1000), key))

        val product = json(call("GET", "v1/store-product?path=/produit/MV001-NOI"))
        val ean = product.getValue("selectedVariant").jsonObject.getValue("items").jsonArray.map { it.jsonObject }
            .first { it.getValue("available").jsonPrimitive.content == "true" }.getValue("ean").jsonPrimitive.content
        val uuid = json(call("POST", "v1/order/product?countryCode=$iso", """{"eans":["$ean"]}""", token)).getValue("uuid").jsonPrimitive.content
        val address = """{"firstName":"Ana","lastName":"Roy","address":"1 rue A","postcode":"75001","city":"Paris","countryCode":"FR","name":"Maison","latitude":null,"longitude":null}"""
        if (delivered) call("POST", "v1/payment/order-shipping-mode-uuid/$uuid/home/FR", """{"deliveryAddress":$address,"billingSameAsDelivery":true}""", token)
        codes(uuid)
        val cart = runBlocking {
            AppContainer.instance!!.get(CartApi::class).fetchCartInfos(conf.country, uuid, root.connectedState!!).toModelObject()
        }
        val countryData = runBlocking { root.configBusiness.getCountriesAdressData().getValue(iso) }
        return CartState(root, CartStateInfos(countryData, uuid, cart)).also { root.cartState = it }
    }

    private fun settle(until: () -> Boolean) {
        for (i in 0 until 150) {
            ShadowLooper.idleMainLooper()
            if (until()) return
            Thread.sleep(100)
        }
    }

    /** The drop-in as the payment methods screen starts it (DispatchCallback 14), bound to the app's drop-in service. */
    private fun startDropIn(cartState: CartState): ActivityController<DropInActivity> {
        val raw = runBlocking { DeliveryCheckoutContext(EmptyCoroutineContext, cartState, root.connectedConfState!!).fetchCountryCode() }
        return CheckoutSession.dropIn(DropIn.DropInResultContract().createIntent(RuntimeEnvironment.getApplication(),
            DropInResultContractParams(PaymentMethodsApiResponse.SERIALIZER.deserialize(JSONObject(raw)), MisavoDropinService::class.java)))
    }

    private fun tapCard(dropIn: Activity) {
        val list = (dropIn.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ScrollView).getChildAt(0) as LinearLayout
        val methods = (0 until list.childCount).map { (list.getChildAt(it) as Button) }
        assertEquals(listOf("Carte bancaire", "PayPal"), methods.map { it.text.toString() })
        methods[0].performClick()
    }

    /** Taps the card among the methods offered, then decides on the card page the backend sends the shopper to. */
    private fun payByCard(dropIn: Activity, decision: String): String {
        tapCard(dropIn)
        var page: Intent? = null
        settle { page = shadowOf(dropIn).nextStartedActivity; page != null }
        assertEquals(Intent.ACTION_VIEW, page!!.action)
        val back = call("POST", page!!.data.toString(), "decision=$decision", form = true)
        return back.headers().firstValue("Location").get()
    }

    @After
    fun closeScreens() = SignedInShopper.closeAll()

    /** The order the thank-you page (the stack's last screen) confirms. */
    private fun confirmed() = (DefaultScreenState.instance.currentState.screens.last() as OrderConfirmationPresenter).confirmation

    @Test
    fun aCardPaymentTheShopperConfirmsBecomesTheOrder() {
        // from the launcher: the summary's Pay, the card approved on the card page, back in the app on the thank-you page
        val thankYou = CheckoutSession.thankYouFromLauncher("pay.ok@example.org")
        val shown = SignedInShopper.textsShowing(thankYou, "€5")
        assertTrue(shown.toString(), shown.containsAll(listOf("€1", "€3", "€5")))
        val backend = AppStarter.backend
        assertEquals(listOf(confirmed().merchantReference), backend.orders.ofUser(backend.accounts.byEmail("pay.ok@example.org")!!).map { it.number })
        assertNull(getRootState().cartState)
    }

    /** The thank-you page the payment ends on sends its donation once (the amount chosen, its button) and thanks the shopper. */
    @Test
    fun aPaidOrderTakesOneDonationFromTheThankYouPage() {
        val thankYou = CheckoutSession.thankYouFromLauncher("pay.give@example.org")
        SignedInShopper.waitUntil { SignedInShopper.tap(thankYou, "€3") }
        SignedInShopper.tap(thankYou.requireViewById<android.view.View>(R.id.giving_btn))
        SignedInShopper.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Merci !", ShadowToast.getTextOfLatestToast())
        // the donation block turns to its thanks, with its way to the shopper's orders
        val thanked = SignedInShopper.textsShowing(thankYou, "My orders")
        assertTrue(thanked.toString(), thanked.containsAll(listOf("Thank you for your order", "My orders")))
        val paid = confirmed()
        val giving = getRootState().connectedConfState!!.orderActions
        val again = runCatching { runBlocking { giving.sendDonation(paid.merchantReference!!, paid.givingToken!!, paid.paymentMethod, paid.pspReference!!, 500) } }
        assertTrue(again.exceptionOrNull()?.message.orEmpty(), again.isFailure)
    }

    /** A card saved on an earlier order is offered first and pays the next order once confirmed on the card page. */
    @Test
    fun aSavedCardPaysTheNextOrder() {
        // The drop-in stand-in has no "keep this card" switch: the first order keeps the card at the backend itself.
        val first = checkoutReached("pay.saved@example.org").cartId
        val ref = json(call("POST", "v1/user/$key/order/$first/payment",
            """{"returnUrl":"shopapp://r","stateData":{"paymentMethod":{"type":"scheme"},"storePaymentMethod":true}}""", token)).getValue("pspReference").jsonPrimitive.content
        val result = call("POST", "psp/pay/$ref", "decision=approve&expiry=12/30&last4=4242", form = true).headers().firstValue("Location").get().substringAfter("redirectResult=")
        call("POST", "v1/user/$key/order/$first/payment/details", """{"details":{"redirectResult":"$result"}}""", token)

        val controller = startDropIn(checkoutReached("pay.saved@example.org"))
        val dropIn = controller.get()
        AppStarter.tap(dropIn, "visa •••• 4242")
        var page: Intent? = null
        settle { page = shadowOf(dropIn).nextStartedActivity; page != null }
        assertTrue(call("GET", page!!.data.toString()).body().contains("Moyen : scheme visa"))
        val back = call("POST", page!!.data.toString(), "decision=approve", form = true).headers().firstValue("Location").get()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(back)))
        settle { dropIn.isFinishing }
        val confirmation = root.sessionActions.state.value as PaymentConfirmation.Confirmation
        assertTrue(call("GET", "v1/user/orders", token = token).body().contains(confirmation.merchantReference!!))
    }

    /** An order a promo code and the shopper's welcome credit bring to 0 goes without payment (payOrder) to the order. */
    @Test
    fun anOrderAtZeroBecomesTheOrderWithoutPayment() {
        val cartState = checkoutReached("pay.free@example.org") { uuid ->
            call("POST", "v1/order/$uuid/code", """{"code":"OFFERT100"}""", token)
            call("POST", "v1/order/$uuid/credit", """{"voucherCode":"AVOIR-BIENVENUE-${key.take(6).uppercase()}"}""", token)
        }
        val checkout = DeliveryCheckoutContext(EmptyCoroutineContext, cartState, root.connectedConfState!!)
        assertTrue(checkout.isGiftOrder)
        runBlocking { checkout.gotoTask() }
        assertTrue(root.sessionActions.state.value is PaymentConfirmation.Confirmation)
        assertNull(root.cartState)
        assertEquals(1, Json.parseToJsonElement(call("GET", "v1/user/orders", token = token).body()).jsonArray.size)
    }

    @Test
    fun aRefusedCardPaymentShowsThePaymentErrorAndKeepsTheCart() {
        val cartState = checkoutReached("pay.refused@example.org")
        val controller = startDropIn(cartState)
        val dropIn = controller.get()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(payByCard(dropIn, "decline"))))
        settle { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertNotNull(dialog)
        assertEquals(dropIn.getString(R.string.paymentError), shadowOf(dialog).message.toString())
        assertSame(cartState, root.cartState)
        assertEquals(PaymentConfirmation.InitialCartState, root.sessionActions.state.value)
    }

    /** A payment the backend cannot take (no delivery chosen) closes the drop-in with its message, kept for the summary. */
    @Test
    fun aPaymentTheBackendCannotTakeEndsWithItsMessageForTheSummary() {
        val cartState = checkoutReached("pay.nodelivery@example.org", delivered = false)
        val dropIn = startDropIn(cartState).get()
        tapCard(dropIn)
        settle { dropIn.isFinishing }
        assertEquals("Choisissez un mode de livraison", shadowOf(dropIn).resultIntent.getStringExtra(DropInActivity.RESULT_VALUE))
        assertEquals("Choisissez un mode de livraison", cartState.addressActions.pendingError)
    }
}
