package com.misavo.screens.account.returns

import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import app.account.SignedInShopper
import com.kizitonwose.calendar.view.CalendarView
import com.misavo.android.AppStarter
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import screens.shop.ShopScreens
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DhlPickupTest {

    @After
    fun closeScreens() = SignedInShopper.closeAll()

    /**
     * A return picked up by DHL (the mode the order offers first): the pick-up address typed in the step's form, then a
     * day tapped on the calendar lists its slots under the day and its half-day; Continue waits for a slot, then sends
     * the return with the address and the chosen slot.
     */
    @Test
    fun aDhlReturnTakesThePickUpAddressThenADaysSlot() {
        val (wizard, order) = newReturnItems("dhl@example.org")
        val reasons = ShopScreens.views(wizard).filterIsInstance<AutoCompleteTextView>().single()
        reasons.onItemClickListener.onItemClick(ListView(wizard).apply { adapter = reasons.adapter }, null, 0, 0L)
        SignedInShopper.tap(wizard, "Continue")
        SignedInShopper.textsShowing(wizard, "Refund to your bank card")
        SignedInShopper.tap(wizard, "Refund to your bank card")
        SignedInShopper.tap(wizard, "Continue")

        // The address typed by hand (a postal code the lookup does not know turns the form to it).
        fun type(hint: String, text: String) = ShopScreens.views(wizard).filter { it is EditText && it.isShown && it.hint == hint }.forEach { (it as EditText).setText(text) }
        fun shown(hint: String) = ShopScreens.views(wizard).count { it is EditText && it.isShown && it.hint == hint }
        // The country loaded (the lookup needs it); the unknown postal code then adds the manual fields (a second one).
        SignedInShopper.textsShowing(wizard, "France")
        type("Postal code", "13100")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        SignedInShopper.waitUntil { shown("Postal code") == 2 }
        type("First name", "Ana"); type("Last name", "Roy"); type("Address", "5 cours Mirabeau"); type("City", "Aix-en-Provence")
        SignedInShopper.tap(wizard, "Save")

        var day: TextView? = null
        SignedInShopper.waitUntil {
            day = ShopScreens.views(wizard).firstOrNull { it is CalendarView }?.let { ShopScreens.views(it) }
                ?.firstOrNull { it is TextView && it.hasOnClickListeners() } as TextView?
            day != null
        }
        SignedInShopper.tap(day!!)
        val texts = SignedInShopper.textsShowing(wizard, "09:00")
        assertTrue(texts.toString(), texts.containsAll(listOf("Morning", "09:00", "Afternoon", "14:00")))

        // No slot chosen yet: Continue sends nothing.
        val token = SignedInShopper.backendSignIn("dhl@example.org").first
        SignedInShopper.tap(wizard, "Continue")
        assertFalse(SignedInShopper.call("GET", "v1/order-returns", token = token).body().contains(order))
        SignedInShopper.tap(wizard, "14:00")
        SignedInShopper.tap(wizard, "Continue")
        SignedInShopper.waitUntil { SignedInShopper.call("GET", "v1/order-returns", token = token).body().contains(order) }

        val returns = SignedInShopper.call("GET", "v1/order-returns", token = token).body()
        assertTrue(returns, returns.contains("T14:00:00") && returns.contains("5 cours Mirabeau"))
    }
}
