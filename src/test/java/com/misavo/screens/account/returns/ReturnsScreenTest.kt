package com.misavo.screens.account.returns

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.ListView
import app.account.SignedInShopper
import com.misavo.android.AppStarter
import com.misavo.android.R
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
import screens.shop.ShopScreens

@RunWith(RobolectricTestRunner::class)
class ReturnsScreenTest {

    @After
    fun closeScreens() = SignedInShopper.closeAll()

    @Test
    fun theReturnsTabListsAReturnAndCancelsItOnceConfirmed() {
        val (list, order, id) = returnsTab("returns@example.org", declared = true)
        val texts = SignedInShopper.textsShowing(list, "Return number: $id")
        assertTrue(texts.toString(), "Order $order" in texts)
        assertTrue(texts.toString(), "Declared" in texts)

        assertTrue(SignedInShopper.tap(list, "Cancel the return"))
        assertTrue(SignedInShopper.tap(list, "Confirm"))
        val token = SignedInShopper.backendSignIn("returns@example.org").first
        SignedInShopper.waitUntil { "CANCELED" in SignedInShopper.call("GET", "v1/order-returns/$id", token = token).body() }
        assertEquals("CANCELED", SignedInShopper.json(SignedInShopper.call("GET", "v1/order-returns/$id", token = token)).getValue("status").jsonPrimitive.content)
    }

    @Test
    fun aReturnTappedInTheListShowsItsItems() {
        val (list, _, id) = returnsTab("returndetail@example.org", declared = true)
        SignedInShopper.textsShowing(list, "Return number: $id")

        val detail = SignedInShopper.tapInto(list, "Return number: $id")
        val item = AppStarter.backend.catalog.products.first().label
        assertTrue(AppStarter.visibleTexts(detail).toString(), item in SignedInShopper.textsShowing(detail, item))
        assertTrue(AppStarter.visibleTexts(detail).toString(), "Return R%07d".format(id!!.toLong()) in AppStarter.visibleTexts(detail))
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
        val wizard = newReturnItems("wizard@example.org").first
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
        // the store credit's information shows only while the card refund is checked
        assertTrue("Avoir" in AppStarter.visibleTexts(wizard))
        assertTrue(SignedInShopper.tap(wizard, "Refund as a credit"))
        assertFalse("Avoir" in AppStarter.visibleTexts(wizard))
    }

    /** The order page's returns button (its word) opens the new return on that order's items. */
    @Test
    fun anOrdersPageOpensItsReturnOnItsItems() {
        val (token, me) = SignedInShopper.backendSignIn("orderreturn@example.org")
        val order = SignedInShopper.order(token, me)
        val main = SignedInShopper.start("orderreturn@example.org")
        SignedInShopper.tap(main, "Account")
        SignedInShopper.textsShowing(main, "My orders")
        SignedInShopper.tap(main, "My orders")
        SignedInShopper.textsShowing(main, "N°$order")
        val page = SignedInShopper.tapInto(main, "N°$order")
        SignedInShopper.textsShowing(page, "New return")

        val wizard = SignedInShopper.tapInto(page, "New return")
        val item = AppStarter.backend.catalog.products.first().label
        assertTrue(AppStarter.visibleTexts(wizard).toString(), item in SignedInShopper.textsShowing(wizard, item))
    }

    /** A tap on an article's row: with no reason yet it opens the row's reasons; a checked row is unchecked (Continue stays). */
    @Test
    fun aTapOnANewReturnsArticleOpensItsReasonsOrUnchecksIt() {
        val wizard = newReturnItems("row@example.org").first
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

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}

/** A return of [order]'s first article declared on the backend (drop-off, refund to the card); its id. */
private fun declareReturn(token: String, order: String): String {
    val items = SignedInShopper.json(SignedInShopper.call("GET", "v1/order/$order/returnable-items", token = token))
    val uid = items.getValue("returnableItems").jsonArray[0].jsonObject.getValue("orderItemProductId").jsonPrimitive.content
    val body = """{"returnedItems":[{"expectedQuantity":1,"returnMotive":"TOO_BIG","orderLineItem":{"uid":"$uid"}}],"refundOption":"card","returnMode":{"uid":"rm-dropoff"}}"""
    return SignedInShopper.json(SignedInShopper.call("POST", "v1/order-return", body, token)).getValue("id").jsonPrimitive.content
}

/**
 * The app started from its launcher, signed in as [email], on its account page's "My returns" tab; [email]'s order
 * (and its return when [declared]) made first on the backend: the tab, the order's number and the return's id.
 */
private fun returnsTab(email: String, declared: Boolean = false): Triple<Activity, String, String?> {
    val (token, me) = SignedInShopper.backendSignIn(email)
    val order = SignedInShopper.order(token, me)
    val id = if (declared) declareReturn(token, order) else null
    val main = SignedInShopper.start(email)
    SignedInShopper.tap(main, "Account")
    SignedInShopper.textsShowing(main, "My returns")
    SignedInShopper.tap(main, "My returns")
    return Triple(main, order, id)
}

/**
 * A signed-in shopper's new return (the returns tab's "New return", once the tab's page is live), on the items of the
 * order it is for: the wizard and the order's number.
 */
internal fun newReturnItems(email: String): Pair<Activity, String> {
    val (list, order) = returnsTab(email)
    SignedInShopper.waitUntil { ShopScreens.views(list).any { it.id == R.id.returns_button && it.hasOnClickListeners() } }
    val wizard = SignedInShopper.tapInto(list, "New return")
    SignedInShopper.textsShowing(wizard, order)
    assertTrue(SignedInShopper.tap(wizard, order))
    val item = AppStarter.backend.catalog.products.first().label
    assertTrue(item in SignedInShopper.textsShowing(wizard, item))
    return wizard to order
}
