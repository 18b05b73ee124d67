package checkout2

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.SignedInShopper
import com.misavo.android.AppStarter
import com.misavo.android.R
import com.misavo.states.getRootState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CheckoutStepsTest {
    private var session: CheckoutSession? = null

    @After
    fun close() {
        session?.close()
        SignedInShopper.closeAll()
    }

    /** The packaging step, reached from the launcher: Robe Alma added from the shop, the basket's Order tapped. */
    private fun packagingFromLauncher() =
        SignedInShopper.tapInto(CheckoutSession.basketFromLauncher("order${System.nanoTime()}@example.com"), "Order")

    @Test
    fun orderingOpensThePackagingStepWithTheCartsGiftOptions() {
        val shown = SignedInShopper.textsShowing(packagingFromLauncher(), "Skip this step")
        assertTrue(shown.toString(), shown.containsAll(listOf("Packaging", "Pochette en tissu", "Boîte cadeau", "Skip this step")))
        // the packaging card shows no stock alert card's button (the two cards have their own layouts)
        assertTrue(shown.toString(), "Add to basket" !in shown)
    }

    @Test
    fun theDeliveryStepListsTheModesOfTheShoppersCountry() {
        // the packaging step's button (the cart's summary) goes on
        val delivery = SignedInShopper.tapInto(packagingFromLauncher(), "My basket — €129")
        val shown = SignedInShopper.textsShowing(delivery, "Retrait en boutique")
        assertTrue(shown.toString(), shown.containsAll(listOf("Delivery", "Livraison à domicile", "Point relais", "Retrait en boutique")))
        // an available mode's row shows the check, not the warning
        val row = AppStarter.shownView(delivery.window.decorView) { it is TextView && it.text == "Point relais" }!!.parent as View
        assertEquals(R.drawable.ic_check, shadowOf(AppStarter.viewIn<ImageView>(row)!!.drawable).createdFromResId)
    }

    @Test
    fun aPackagingOptionChosenGoesOnTheOrder() {
        val packaging = packagingFromLauncher()
        SignedInShopper.waitUntil { SignedInShopper.tap(packaging, "Boîte cadeau") }
        val delivery = SignedInShopper.tapInto(packaging, "My basket — €129")
        assertTrue(SignedInShopper.textsShowing(delivery, "Delivery").toString(), "Delivery" in AppStarter.visibleTexts(delivery))
        assertEquals(listOf("PK-BOITE"), AppStarter.backend.carts.get(getRootState().cartState!!.cartId).packaging.toList())
    }

    @Test
    fun choosingStorePickupTakesTheCheckoutOnToThePaymentSummary() {
        val delivery = SignedInShopper.tapInto(packagingFromLauncher(), "My basket — €129")
        SignedInShopper.waitUntil { SignedInShopper.tap(delivery, "Retrait en boutique") }
        val cart = { AppStarter.backend.carts.get(getRootState().cartState!!.cartId) }
        SignedInShopper.waitUntil { cart().shippingMode == "shop" }
        assertEquals("shop", cart().shippingMode)
        // the step's button (the cart's summary) goes on to the payment step
        val summary = SignedInShopper.tapInto(delivery, "My basket — €129")
        val shown = SignedInShopper.textsShowing(summary, "Pick up in store")
        assertTrue(shown.toString(), shown.containsAll(listOf("Summary", "Pay €129", "Pick up in store")))
    }

    @Test
    fun aBasketOfAnECardIsSentByEmailOnToThePaymentSummary() {
        val basket = SignedInShopper.tapInto(screens.shop.ShopScreens.eCardBasket("ecard${System.nanoTime()}@example.com"), "1")
        // an e-card takes no packaging: the order goes straight to the delivery step
        val delivery = SignedInShopper.tapInto(basket, "Order")
        SignedInShopper.waitUntil { SignedInShopper.tap(delivery, "Envoi par e-mail") }
        SignedInShopper.waitUntil { getRootState().cartState!!.cartActions.selectionState.value.selectionNormal is com.misavo.models.delivery.Selection.Electronic }
        val shown = SignedInShopper.textsShowing(SignedInShopper.tapInto(delivery, "My basket — €25"), "Envoi par e-mail")
        assertTrue(shown.toString(), shown.containsAll(listOf("Summary", "Pay €25", "Envoi par e-mail")))
    }

    @Test
    fun theThankYouPagesHelpMailButtonWritesToTheCustomerService() {
        val thankYou = thankYouOfAnOrderAtZero()
        SignedInShopper.waitUntil { SignedInShopper.tap(thankYou, "service@shop.example") }
        val mail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:service@shop.example", mail.dataString)
    }

    @Test
    fun theThankYouPagesWhatsAppButtonOpensAChatWithTheCustomerService() {
        val thankYou = thankYouOfAnOrderAtZero()
        SignedInShopper.waitUntil { SignedInShopper.tap(thankYou, "01 23 45 67 89") }
        val chat = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, chat.action)
        assertEquals("whatsapp://send?phone=01%2023%2045%2067%2089", chat.dataString)
    }

    @Test
    fun theThankYouPagesCloseButtonClosesIt() {
        val thankYou = thankYouOfAnOrderAtZero()
        SignedInShopper.tap(AppStarter.shownView(thankYou.window.decorView) { it.id == R.id.btn_close } ?: error("no close button shows"))
        val screens = { app.pager.DefaultScreenState.instance.currentState.screens }
        SignedInShopper.waitUntil { screens().none { it is OrderConfirmationPresenter } }
        assertTrue(screens().toString(), screens().none { it is OrderConfirmationPresenter })
    }

    /**
     * The thank-you page with its customer-service block, reached from the launcher: an order at zero, ordered by the
     * summary's Pay without a payment (a paid order's page offers the donation in that block's place).
     */
    private fun thankYouOfAnOrderAtZero() = CheckoutSession.thankYouFromLauncher("thanks${System.nanoTime()}@example.com", free = true)

    @Test
    fun homeDeliveryTakesTheShoppersAddressOnToThePaymentSummary() {
        val delivery = deliveryStep(shopperWithAnAddress())
        SignedInShopper.waitUntil { SignedInShopper.tap(delivery, "Livraison à domicile") }
        val cart = { AppStarter.backend.carts.get(getRootState().cartState!!.cartId) }
        SignedInShopper.waitUntil { cart().shipping != null }
        assertEquals("home", cart().shippingMode)
        assertEquals("1 rue de la Paix", cart().shipping!!["address"])
        val summary = SignedInShopper.tapInto(delivery, "My basket — €134.9")
        val shown = SignedInShopper.textsShowing(summary, "Pay €134.9")
        assertTrue(shown.toString(), shown.containsAll(listOf("Pay €134.9", "Anne Martin", "Livraison à domicile")))
        assertTrue(shown.toString(), shown.any { "1 rue de la Paix" in it })
    }

    /** The delivery step reached from the launcher as [email]: the basket's Order, the packaging step's button (the cart's summary). */
    private fun deliveryStep(email: String = "order${System.nanoTime()}@example.com") =
        SignedInShopper.tapInto(SignedInShopper.tapInto(CheckoutSession.basketFromLauncher(email), "Order"), "My basket — €129")

    /** A shopper's e-mail whose account holds a saved address in France, as the account's address form leaves it on the backend. */
    private fun shopperWithAnAddress() = "order${System.nanoTime()}@example.com".also { email ->
        SignedInShopper.backendSignIn(email)
        AppStarter.backend.accounts.byEmail(email)!!.apply { firstName = "Anne"; lastName = "Martin" }.addresses += mutableMapOf<String, Any?>("id" to 9001L,
            "uid" to "addr-9001", "name" to "Anne Martin", "firstName" to "Anne", "lastName" to "Martin", "company" to null,
            "phoneNumber" to "0600000000", "address" to "1 rue de la Paix", "addressMore" to null, "postcode" to "75002",
            "city" to "Paris", "countryCode" to "FR", "country" to "France", "gender" to 2L, "latitude" to null,
            "longitude" to null, "inputType" to null, "isDefaultShipping" to true, "isDefaultBilling" to true)
    }

    @Test
    fun aRelayModeTappedGoesOnTheCartBeforeItsPoint() {
        val delivery = deliveryStep(shopperWithAnAddress())
        // the mode is sent alone (SelectRelayAction), before the shopper searches and picks a point
        SignedInShopper.waitUntil { SignedInShopper.tap(delivery, "Point relais") }
        val cart = { AppStarter.backend.carts.get(getRootState().cartState!!.cartId) }
        SignedInShopper.waitUntil { cart().shippingMode == "relay" }
        assertEquals("relay", cart().shippingMode)
        assertEquals(null, cart().shipping)
        assertTrue(AppStarter.visibleTexts(delivery).toString(), "Pickup point" in AppStarter.visibleTexts(delivery))
    }

    @Test
    fun aRelayPointFoundByItsPostalCodeIsWhereTheOrderGoes() {
        val email = shopperWithAnAddress()
        CheckoutSession.thankYouFromLauncher(email) { delivery ->
            SignedInShopper.waitUntil { SignedInShopper.tap(delivery, "Point relais") }
            // the relay search: a postal code, its locality picked among the lookup's, then the points the backend has there;
        // the order goes to the point tapped, under the account's names (first name first)
            SignedInShopper.waitUntil { AppStarter.viewIn<AutoCompleteTextView>(delivery.window.decorView)?.isShown == true }
            val code = AppStarter.viewIn<AutoCompleteTextView>(delivery.window.decorView)!!
            code.setText("75011")
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
            SignedInShopper.waitUntil { (code.adapter?.count ?: 0) > 0 }
            code.onItemClickListener.onItemClick(android.widget.ListView(delivery).apply { adapter = code.adapter }, null, 0, 0L)
            SignedInShopper.waitUntil { SignedInShopper.tap(delivery, "Épicerie Oberkampf") }
            SignedInShopper.waitUntil { AppStarter.backend.carts.get(getRootState().cartState!!.cartId).shipping?.get("name") == "Épicerie Oberkampf" }
        }
        val shipping = AppStarter.backend.orders.ofUser(AppStarter.backend.accounts.byEmail(email)!!).single().shipping!!
        assertEquals(listOf("Épicerie Oberkampf", "45 rue Oberkampf", "75011", "Anne", "Martin"),
            listOf("name", "address", "postcode", "firstName", "lastName").map { shipping[it] })
    }

    @Test
    fun aSecondSavedAddressChosenAtTheDeliveryStepIsWhereTheOrderGoes() {
        val email = shopperWithAnAddress()
        AppStarter.backend.accounts.byEmail(email)!!.addresses += AppStarter.backend.accounts.byEmail(email)!!.addresses.single().toMutableMap()
            .apply { putAll(mapOf("id" to 9002L, "uid" to "addr-9002", "address" to "8 avenue Foch", "postcode" to "75116", "isDefaultShipping" to false, "isDefaultBilling" to false)) }
        val cart = { AppStarter.backend.carts.get(getRootState().cartState!!.cartId) }
        CheckoutSession.thankYouFromLauncher(email, total = "€134.9") { delivery ->
            SignedInShopper.waitUntil { SignedInShopper.tap(delivery, "Livraison à domicile") }
            SignedInShopper.waitUntil { cart().shipping != null }
            // the home delivery's address row opens the saved addresses: the second one chosen becomes the delivery's
            val choice = SignedInShopper.tapInto(delivery, cart().shipping!!["address"] as String)
            SignedInShopper.waitUntil { SignedInShopper.tap(choice, "8 avenue Foch") }
            SignedInShopper.waitUntil { cart().shipping?.get("address") == "8 avenue Foch" }
            SignedInShopper.waitUntil { AppStarter.visibleTexts(delivery).any { "8 avenue Foch" in it } }
        }
        val shipping = AppStarter.backend.orders.ofUser(AppStarter.backend.accounts.byEmail(email)!!).single().shipping!!
        assertEquals(listOf("8 avenue Foch", "75116"), listOf(shipping["address"], shipping["postcode"]))
    }

    @Test
    fun homeDeliveryWithoutAnAddressAddsOneThroughTheFormOnToTheSummary() {
        val delivery = deliveryStep()
        // no address in the cart's country: the mode opens the new-address form
        val form = SignedInShopper.tapInto(delivery, "Livraison à domicile")
        fun edits(v: View): List<EditText> = if (v is EditText) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { edits(g.getChildAt(it)) } } ?: emptyList()
        fun type(hint: String, text: String) = edits(form.window.decorView).filter { it.isShown && it.hint == hint }.forEach { it.setText(text) }
        // a postal code the lookup does not know: the form turns to the address typed by hand
        type("Postal code", "13100")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        SignedInShopper.waitUntil { (app.pager.DefaultScreenState.instance.currentState.screens.last() as? app.screens.CheckoutViewModel)?.state is app.screens.CheckoutViewModel.State.Manual }
        // its alert (no place has that code) confirmed, the shopper types the rest, the names too (the account has none)
        SignedInShopper.waitUntil { SignedInShopper.tap(form, "Confirm") }
        type("First name", "Anne"); type("Last name", "Martin")
        type("Address", "5 cours Mirabeau"); type("City", "Aix-en-Provence")
        SignedInShopper.tap(form, "Save")
        // the form's "address added" alert, once confirmed, hands the new address to the delivery step
        SignedInShopper.waitUntil { SignedInShopper.tap(form, "Confirm") }
        val cart = { AppStarter.backend.carts.get(getRootState().cartState!!.cartId) }
        SignedInShopper.waitUntil { cart().shipping != null }
        assertEquals("5 cours Mirabeau", cart().shipping!!["address"])
        val summary = SignedInShopper.tapInto(delivery, "My basket — €134.9")
        SignedInShopper.waitUntil { AppStarter.visibleTexts(summary).any { "5 cours Mirabeau" in it } }
        assertTrue(AppStarter.visibleTexts(summary).toString(), AppStarter.visibleTexts(summary).any { "5 cours Mirabeau" in it })
    }

    @Test
    fun theGiftMessageEditedOnTheSummaryGoesOnTheOrder() {
        val packaging = packagingFromLauncher()
        val cart = { AppStarter.backend.carts.get(getRootState().cartState!!.cartId) }
        // the message the shopper left on the order before
        cart().giftMessage = "Anne" to "Bon anniversaire"
        val delivery = SignedInShopper.tapInto(packaging, "My basket — €129")
        SignedInShopper.waitUntil { SignedInShopper.tap(delivery, "Retrait en boutique") }
        SignedInShopper.waitUntil { cart().shippingMode == "shop" }
        val summary = SignedInShopper.tapInto(delivery, "My basket — €129")
        // the message's row ends the summary's list
        SignedInShopper.textsShowing(summary, "Summary")
        AppStarter.viewIn<RecyclerView>(summary.window.decorView)!!.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        SignedInShopper.textsShowing(summary, "Bon anniversaire")
        assertTrue(AppStarter.visibleTexts(summary).toString(), "Bon anniversaire" in AppStarter.visibleTexts(summary))
        // its header opens the edit zone, whose save puts the new text on the order
        SignedInShopper.tap(summary, "Gift message")
        AppStarter.viewIn<EditText>(summary.findViewById<View>(R.id.second_input_view)!!)!!.setText("Joyeux anniversaire")
        SignedInShopper.tap(summary, "Save")
        SignedInShopper.waitUntil { cart().giftMessage?.second == "Joyeux anniversaire" }
        assertEquals("Anne" to "Joyeux anniversaire", cart().giftMessage)
        assertTrue(AppStarter.visibleTexts(summary).toString(), "Joyeux anniversaire" in AppStarter.visibleTexts(summary))
    }

    /** The campaign's gift step, reached from the launcher: two dresses (€258) reach the shop's campaign (from €200), then the basket's Order. */
    private fun giftStep(): android.app.Activity {
        val basket = CheckoutSession.basketFromLauncher("order${System.nanoTime()}@example.com")
        SignedInShopper.textsShowing(basket, "Robe Alma")
        SignedInShopper.tap(basket.findViewById<View>(R.id.thirdButton)!!)
        SignedInShopper.textsShowing(basket, "Delivery  (2 items)")
        return SignedInShopper.tapInto(basket, "Order")
    }

    /** The packaging step the gift step's [button] goes on to (back to the main screen, then on). */
    private fun packagingAfter(gift: android.app.Activity, button: String): android.app.Activity {
        SignedInShopper.tap(gift, button)
        var packaging: android.app.Activity = gift
        SignedInShopper.waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let {
            packaging = org.robolectric.Robolectric.buildActivity(com.misavo.android.BaseActivity::class.java, it).setup().get() }
            "Packaging" in AppStarter.visibleTexts(packaging) }
        return packaging
    }

    @Test
    fun aBasketReachingACampaignsMinimumIsOfferedItsGiftBeforeThePackaging() {
        val gift = giftStep()
        val shown = SignedInShopper.textsShowing(gift, "Un cadeau offert")
        assertTrue(shown.toString(), shown.containsAll(listOf("Un cadeau offert", "Pochette Elsa - Rouge - TU")))
        val packaging = packagingAfter(gift, "Confirm")
        assertTrue(AppStarter.visibleTexts(packaging).toString(), "Packaging" in AppStarter.visibleTexts(packaging))
        val cart = AppStarter.backend.carts.get(getRootState().cartState!!.cartId)
        assertEquals(listOf(701L), cart.campaigns)
        assertEquals(listOf("3600000008159" to 0L), cart.lines.filter { it.campaign != null }.map { it.sku!!.ean to it.unitPrice })
    }

    @Test
    fun theCampaignsGiftDeclinedLeavesTheCartWithoutIt() {
        val gift = giftStep()
        SignedInShopper.textsShowing(gift, "No thanks")
        val packaging = packagingAfter(gift, "No thanks")
        assertTrue(AppStarter.visibleTexts(packaging).toString(), "Packaging" in AppStarter.visibleTexts(packaging))
        val cart = AppStarter.backend.carts.get(getRootState().cartState!!.cartId)
        assertEquals(emptyList<Long>(), cart.campaigns)
        assertTrue(cart.lines.none { it.campaign != null })
    }
}
