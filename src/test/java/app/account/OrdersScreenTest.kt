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

    @Test
    fun theOrdersTabListsTheShoppersPaidOrder() {
        SignedInShopper.chooseCountry()
        val state = SignedInShopper.signIn("orders@example.org")
        val number = SignedInShopper.order(state)

        val texts = SignedInShopper.textsShowing(SignedInShopper.show(OrdersScreen(state)), "N°$number")

        assertTrue(texts.toString(), "N°$number" in texts)
    }

    @Test
    fun anOrderThatHasNotLeftIsCancelledFromItsPageOnceConfirmed() {
        SignedInShopper.chooseCountry()
        val state = SignedInShopper.signIn("cancel@example.org")
        AppStarter.backend.orders.cancelSeconds = 600
        val number = SignedInShopper.order(state)
        val page = SignedInShopper.show(OrderDetailsViewModel(number, state))
        SignedInShopper.textsShowing(page, "Cancel the order")

        assertTrue(SignedInShopper.tap(page, "Cancel the order"))
        assertEquals("validated", AppStarter.backend.orders.ofUser(AppStarter.backend.accounts.byId(state.connectedState.key)!!).single().status)
        assertTrue(SignedInShopper.tap(page, "OK"))
        SignedInShopper.waitUntil { "Cancel the order" !in AppStarter.visibleTexts(page) }

        assertEquals("canceled", AppStarter.backend.orders.ofUser(AppStarter.backend.accounts.byId(state.connectedState.key)!!).single().status)
        assertFalse("Cancel the order" in AppStarter.visibleTexts(page))
    }

    @Test
    fun theOrderPageSharesTheOrdersInvoice() {
        SignedInShopper.chooseCountry()
        val state = SignedInShopper.signIn("invoice@example.org")
        val number = SignedInShopper.order(state)
        val page = SignedInShopper.show(OrderDetailsViewModel(number, state))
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

    /** A tap on an order of the list opens its page (pushed on the stack; shown by its host activity). */
    @Test
    fun anOrderTappedInTheListOpensItsPage() {
        SignedInShopper.chooseCountry()
        val state = SignedInShopper.signIn("orderpage@example.org")
        val number = SignedInShopper.order(state)
        val list = SignedInShopper.show(OrdersScreen(state))
        SignedInShopper.textsShowing(list, "N°$number")

        assertTrue(SignedInShopper.tap(list, "N°$number"))
        SignedInShopper.waitUntil { app.pager.DefaultScreenState.instance.currentState.screens.last() is OrderDetailsViewModel }
        val page = SignedInShopper.open(app.pager.DefaultScreenState.instance.currentState.screens.last())

        assertTrue(AppStarter.visibleTexts(page).toString(), "See the invoice" in SignedInShopper.textsShowing(page, "See the invoice"))
    }
}
