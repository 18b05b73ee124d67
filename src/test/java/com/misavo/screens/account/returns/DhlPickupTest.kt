package com.misavo.screens.account.returns

import android.widget.TextView
import app.account.SignedInShopper
import app.pager.LoadingController
import com.kizitonwose.calendar.view.CalendarView
import com.misavo.android.AppStarter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screens.shop.ShopScreens

@RunWith(RobolectricTestRunner::class)
class DhlPickupTest {

    @After
    fun closeScreens() = SignedInShopper.closeAll()

    /**
     * The pick-up slots of a DHL return at the address the step's form hands on (DhlAddressCallback): a day tapped on
     * the calendar lists its slots under the day and its half-day; Continue waits for a slot, then sends the return
     * with the chosen pick-up.
     */
    @Test
    fun aDayTappedListsItsSlotsAndTheChosenSlotIsSentWithTheReturn() {
        SignedInShopper.chooseCountry()
        val state = SignedInShopper.signIn("dhl@example.org")
        val number = SignedInShopper.order(state)
        val store = state.paymentActions
        val order = runBlocking { store.returnableOrdersState.get() }.first { it.number == number }
        val items = listOf(ReturnItemWrite(1, "TOO_BIG", OrderLineItem(order.products.first().orderItemProductId)))
        val refund = NewReturn.ReturnState.ReturnOrderState.ReturnProductsState.ReturnRefundState(order, items, "card", emptyList())
        val dhl = runBlocking { store.returnServices.getEligibleReturnModes(state.confState.country, number, state.connectedState) }
            .returnModes.first { it.type == "dhl_express" }
        val address = DHLAddress("Ana", "Roy", "1 rue A", "75001", "Paris", null, "France", "FR", null, "0102030405")
        var done = false
        val page = SignedInShopper.show(DHLPickupTimeSlotViewModel(state, refund, dhl, address, LoadingController()) { done = true })

        var day: TextView? = null
        SignedInShopper.waitUntil {
            day = ShopScreens.views(page).firstOrNull { it is CalendarView }?.let { ShopScreens.views(it) }
                ?.firstOrNull { it is TextView && it.hasOnClickListeners() } as TextView?
            day != null
        }
        SignedInShopper.tap(day!!)
        val texts = SignedInShopper.textsShowing(page, "09:00")
        assertTrue(texts.toString(), texts.containsAll(listOf("Morning", "09:00", "Afternoon", "14:00")))

        // No slot chosen yet: Continue sends nothing.
        SignedInShopper.tap(page, "Continue")
        assertFalse(done)
        SignedInShopper.tap(page, "14:00")
        SignedInShopper.tap(page, "Continue")
        SignedInShopper.waitUntil { done }

        val returns = SignedInShopper.call("GET", "v1/order-returns", token = state.connectedState.token.access).body()
        assertTrue(returns, returns.contains("T14:00:00"))
    }
}
