package checkout2

import com.misavo.android.AppStarter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckoutStepsTest {
    private var session: CheckoutSession? = null

    @After
    fun close() {
        session?.close()
    }

    @Test
    fun orderingOpensThePackagingStepWithTheCartsGiftOptions() {
        val session = CheckoutSession("3600000000194", true).also { session = it }
        val basket = session.open(Basket(session.conf))
        val step = session.tap(basket, "Order", opens = true)!!
        val shown = AppStarter.visibleTexts(step)
        assertTrue(shown.toString(), shown.containsAll(listOf("Packaging", "Pochette en tissu", "Boîte cadeau", "Skip this step")))
    }

    @Test
    fun theDeliveryStepListsTheModesOfTheShoppersCountry() {
        val session = CheckoutSession("3600000000194", true).also { session = it }
        val packaging = session.tap(session.open(Basket(session.conf)), "Order", opens = true)!!
        // the packaging step's button (the cart's summary) goes on
        val delivery = session.tap(packaging, "My basket — €129", opens = true)!!
        val shown = AppStarter.visibleTexts(delivery)
        assertTrue(shown.toString(), shown.containsAll(listOf("Delivery", "Livraison à domicile", "Point relais", "Retrait en boutique")))
    }

    @Test
    fun aPackagingOptionChosenGoesOnTheOrder() {
        val session = CheckoutSession("3600000000194", true).also { session = it }
        val packaging = session.tap(session.open(Basket(session.conf)), "Order", opens = true)!!
        session.tap(packaging, "Boîte cadeau")
        val delivery = session.tap(packaging, "My basket — €129", opens = true)!!
        assertTrue(AppStarter.visibleTexts(delivery).toString(), "Delivery" in AppStarter.visibleTexts(delivery))
        assertEquals(listOf("PK-BOITE"), AppStarter.backend.carts.get(session.root.cartState!!.cartId).packaging.toList())
    }

    @Test
    fun choosingStorePickupTakesTheCheckoutOnToThePaymentSummary() {
        val session = CheckoutSession("3600000000194", true).also { session = it }
        val packaging = session.tap(session.open(Basket(session.conf)), "Order", opens = true)!!
        val delivery = session.tap(packaging, "My basket — €129", opens = true)!!
        session.tap(delivery, "Retrait en boutique")
        assertEquals("shop", AppStarter.backend.carts.get(session.root.cartState!!.cartId).shippingMode)
        // the step's button (the cart's summary) goes on to the payment step
        val summary = session.tap(delivery, "My basket — €129", opens = true)!!
        val shown = AppStarter.visibleTexts(summary)
        assertTrue(shown.toString(), shown.containsAll(listOf("Summary", "Pay €129", "Pick up in store")))
    }
}
