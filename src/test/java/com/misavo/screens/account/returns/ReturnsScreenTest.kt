package com.misavo.screens.account.returns

import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.ListView
import app.account.SignedInShopper
import app.pager.DefaultScreenState
import app.returns2.ReturnDetailModel
import app.state2.ConnectedConfState
import com.misavo.android.AppStarter
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReturnsScreenTest {

    @After
    fun closeScreens() = SignedInShopper.closeAll()

    /** A return of [order]'s first article declared on the backend (drop-off, refund to the card); its id. */
    private fun declareReturn(state: ConnectedConfState, order: String): String {
        val token = state.connectedState.token.access
        val items = SignedInShopper.json(SignedInShopper.call("GET", "v1/order/$order/returnable-items", token = token))
        val uid = items.getValue("returnableItems").jsonArray[0].jsonObject.getValue("orderItemProductId").jsonPrimitive.content
        val body = """{"returnedItems":[{"expectedQuantity":1,"returnMotive":"TOO_BIG","orderLineItem":{"uid":"$uid"}}],"refundOption":"card","returnMode":{"uid":"rm-dropoff"}}"""
        return SignedInShopper.json(SignedInShopper.call("POST", "v1/order-return", body, token)).getValue("id").jsonPrimitive.content
    }

    @Test
    fun theReturnsTabListsAReturnAndCancelsItOnceConfirmed() {
        SignedInShopper.chooseCountry()
        val state = SignedInShopper.signIn("returns@example.org")
        val order = SignedInShopper.order(state)
        val id = declareReturn(state, order)

        val list = SignedInShopper.show(ReturnsScreenViewModel(state))
        val texts = SignedInShopper.textsShowing(list, "Return number: $id")
        assertTrue(texts.toString(), "Order $order" in texts)
        assertTrue(texts.toString(), "Declared" in texts)

        assertTrue(SignedInShopper.tap(list, "Cancel the return"))
        assertTrue(SignedInShopper.tap(list, "Confirm"))
        val token = state.connectedState.token.access
        SignedInShopper.waitUntil { "CANCELED" in SignedInShopper.call("GET", "v1/order-returns/$id", token = token).body() }
        assertEquals("CANCELED", SignedInShopper.json(SignedInShopper.call("GET", "v1/order-returns/$id", token = token)).getValue("status").jsonPrimitive.content)
    }

    @Test
    fun aReturnTappedInTheListShowsItsItems() {
        SignedInShopper.chooseCountry()
        val state = SignedInShopper.signIn("returndetail@example.org")
        val id = declareReturn(state, SignedInShopper.order(state))
        val list = SignedInShopper.show(ReturnsScreenViewModel(state))
        SignedInShopper.textsShowing(list, "Return number: $id")

        assertTrue(SignedInShopper.tap(list, "Return number: $id"))
        SignedInShopper.waitUntil { DefaultScreenState.instance.currentState.screens.last() is ReturnDetailModel }
        val detail = SignedInShopper.open(DefaultScreenState.instance.currentState.screens.last())
        val item = AppStarter.backend.catalog.products.first().label
        assertTrue(AppStarter.visibleTexts(detail).toString(), item in SignedInShopper.textsShowing(detail, item))
        assertTrue(AppStarter.visibleTexts(detail).toString(), "Return R%07d".format(id.toLong()) in AppStarter.visibleTexts(detail))
    }

    @Test
    fun aNewReturnOffersOnlyTheOrdersThatCanBeReturned() {
        SignedInShopper.chooseCountry()
        val state = SignedInShopper.signIn("newreturn@example.org")
        val shipped = SignedInShopper.order(state)
        AppStarter.backend.orders.cancelSeconds = 600
        val notLeft = SignedInShopper.order(state)

        val wizard = SignedInShopper.show(CreateReturnViewModel(state, NewReturn.ReturnState()))
        val texts = SignedInShopper.textsShowing(wizard, shipped)

        assertTrue(texts.toString(), shipped in texts)
        assertFalse(texts.toString(), notLeft in texts)
    }

    @Test
    fun aNewReturnTakesTheItemsGivenAReasonThenTheirRefund() {
        val wizard = newReturnItems("wizard@example.org")
        // No reason yet: Continue stays on the items.
        assertTrue(SignedInShopper.tap(wizard, "Continue"))
        assertFalse("Refund to your bank card" in AppStarter.visibleTexts(wizard))
        // The shopper picks the first reason of the row's drop-down (from the list its pop-up shows).
        val reasons = views(wizard.window.decorView).filterIsInstance<AutoCompleteTextView>().single()
        reasons.onItemClickListener.onItemClick(ListView(wizard).apply { adapter = reasons.adapter }, null, 0, 0L)
        assertTrue(SignedInShopper.tap(wizard, "Continue"))

        SignedInShopper.textsShowing(wizard, "Refund to your bank card")
        assertTrue(SignedInShopper.tap(wizard, "Refund to your bank card"))
        val refunds = views(wizard.window.decorView).filterIsInstance<CheckBox>().associate { it.text.toString() to it.isChecked }
        assertEquals(mapOf("Refund to your bank card" to true, "Refund as a credit" to false), refunds)
    }

    /** A tap on an article's row: with no reason yet it opens the row's reasons; a checked row is unchecked (Continue stays). */
    @Test
    fun aTapOnANewReturnsArticleOpensItsReasonsOrUnchecksIt() {
        val wizard = newReturnItems("row@example.org")
        val item = AppStarter.backend.catalog.products.first().label
        val reasons = views(wizard.window.decorView).filterIsInstance<AutoCompleteTextView>().single()
        val row = views(wizard.window.decorView).filterIsInstance<CheckBox>().single()

        assertTrue(SignedInShopper.tap(wizard, item))
        assertTrue(reasons.isPopupShowing)
        reasons.onItemClickListener.onItemClick(ListView(wizard).apply { adapter = reasons.adapter }, null, 0, 0L)
        assertTrue(row.isChecked)
        assertTrue(SignedInShopper.tap(wizard, item))
        assertFalse(row.isChecked)
        assertTrue(SignedInShopper.tap(wizard, "Continue"))
        assertFalse("Refund to your bank card" in AppStarter.visibleTexts(wizard))
    }

    /** A signed-in shopper's new return, on the items of the order it is for. */
    private fun newReturnItems(email: String): android.app.Activity {
        SignedInShopper.chooseCountry()
        val state = SignedInShopper.signIn(email)
        val order = SignedInShopper.order(state)
        val wizard = SignedInShopper.show(CreateReturnViewModel(state, NewReturn.ReturnState()))
        SignedInShopper.textsShowing(wizard, order)
        assertTrue(SignedInShopper.tap(wizard, order))
        val item = AppStarter.backend.catalog.products.first().label
        assertTrue(item in SignedInShopper.textsShowing(wizard, item))
        return wizard
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
