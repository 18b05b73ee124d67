package app.account

import com.misavo.android.AppStarter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrdersScreenTest {

    @After
    fun closeScreens() = SignedInShopper.closeAll()

    /**
     * The order page of [email]'s order (made first), reached as the shopper does: the app started from its launcher
     * signed in, the account tab, its "My orders" tab, then the order tapped in the list; the page and the order's number.
     */
    private fun orderPage(email: String): Pair<android.app.Activity, String> {
        val (token, me) = SignedInShopper.backendSignIn(email)
        val number = SignedInShopper.order(token, me)
        val main = SignedInShopper.start(email)
        SignedInShopper.tap(main, "Account")
        SignedInShopper.textsShowing(main, "My orders")
        SignedInShopper.tap(main, "My orders")
        assertTrue(AppStarter.visibleTexts(main).toString(), "N°$number" in SignedInShopper.textsShowing(main, "N°$number"))
        return SignedInShopper.tapInto(main, "N°$number") to number
    }

    /** The orders tab lists the shopper's paid order; a tap on it opens its page (pushed, shown by its host activity). */
    @Test
    fun theOrdersTabListsTheShoppersPaidOrder() {
        val page = orderPage("orders@example.org").first

        assertTrue(AppStarter.visibleTexts(page).toString(), "See the invoice" in SignedInShopper.textsShowing(page, "See the invoice"))
        // the order's rows show no blank button
        assertEquals(emptyList<android.view.View>(), AppStarter.blankButtons(AppStarter.viewIn<androidx.recyclerview.widget.RecyclerView>(page.window.decorView)!!))
    }

    /** A shopper with no order yet is offered the shop in the orders tab (its button has a word). */
    @Test
    fun theOrdersTabOfAShopperWithNoOrderOffersTheShop() {
        val main = SignedInShopper.start("no-orders@example.org")
        SignedInShopper.tap(main, "Account")
        SignedInShopper.textsShowing(main, "My orders")
        SignedInShopper.tap(main, "My orders")
        assertTrue(AppStarter.visibleTexts(main).toString(), "Go to the shop" in SignedInShopper.textsShowing(main, "Go to the shop"))
        assertEquals(emptyList<android.view.View>(), AppStarter.blankButtons(main.window.decorView))
    }

    @Test
    fun anOrderThatHasNotLeftIsCancelledFromItsPageOnceConfirmed() {
        AppStarter.backend.orders.cancelSeconds = 600
        val page = orderPage("cancel@example.org").first
        val user = AppStarter.backend.accounts.byEmail("cancel@example.org")!!
        SignedInShopper.textsShowing(page, "Cancel the order")

        assertTrue(SignedInShopper.tap(page, "Cancel the order"))
        assertEquals("validated", AppStarter.backend.orders.ofUser(user).single().status)
        assertTrue(SignedInShopper.tap(page, "OK"))
        SignedInShopper.waitUntil { "Cancel the order" !in AppStarter.visibleTexts(page) }

        assertEquals("canceled", AppStarter.backend.orders.ofUser(user).single().status)
        assertFalse("Cancel the order" in AppStarter.visibleTexts(page))
    }

    @Test
    fun theOrderPageSharesTheOrdersInvoice() {
        val (page, number) = orderPage("invoice@example.org")
        SignedInShopper.textsShowing(page, "See the invoice")
        org.robolectric.Shadows.shadowOf(page).clearNextStartedActivities()

        assertTrue(SignedInShopper.tap(page, "See the invoice"))
        var chooser: android.content.Intent? = null
        SignedInShopper.waitUntil { org.robolectric.Shadows.shadowOf(page).nextStartedActivity?.also { chooser = it } != null }

        val share = chooser!!.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!
        val uri = share.getParcelableExtra(android.content.Intent.EXTRA_STREAM, android.net.Uri::class.java)!!
        assertEquals("application/pdf", share.type)
        // The app's file provider shares its cache folder as "cache".
        val pdf = java.io.File(page.cacheDir, uri.path!!.removePrefix("/cache/")).readText(Charsets.ISO_8859_1)
        assertTrue(pdf.take(20), pdf.startsWith("%PDF"))
        assertTrue(pdf.contains("Facture $number"))
    }
}
