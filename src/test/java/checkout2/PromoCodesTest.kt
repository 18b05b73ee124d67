package checkout2

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.account.SignedInShopper
import com.misavo.android.AppStarter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PromoCodesTest {
    private var session: CheckoutSession? = null

    @After
    fun close() {
        session?.close()
    }

    @Test
    fun aCodeTypedInThePromoScreenGoesOnTheCartAndIsListed() {
        val (session, screen) = promoScreen()
        val field = typeCode(screen)
        session.shown(opens = false)

        assertEquals(listOf("BIENVENUE10"), AppStarter.backend.carts.get(session.root.cartState!!.cartId).vouchers.map { it.second })
        assertEquals(listOf("BIENVENUE10"), session.root.cartState!!.cart!!.promoCodes.map { it.name })
        field.setText("")
        assertTrue(AppStarter.visibleTexts(screen).toString(), "BIENVENUE10" in AppStarter.visibleTexts(screen))
    }

    @Test
    fun aCreditTappedInThePromoScreenGoesOnTheCart() {
        val (session, screen) = promoScreen()
        // a new account's welcome credit, offered under "Your credits"
        SignedInShopper.waitUntil { AppStarter.visibleTexts(screen).any { it.startsWith("AVOIR-BIENVENUE-") } }
        val code = AppStarter.visibleTexts(screen).single { it.startsWith("AVOIR-BIENVENUE-") }
        session.tap(screen, code)

        assertEquals(listOf(code), AppStarter.backend.carts.get(session.root.cartState!!.cartId).credits.map { it.code })
        assertEquals(listOf(code), session.root.cartState!!.cart!!.credits.map { it.code })
        assertTrue(AppStarter.visibleTexts(screen).toString(), "Your credits" !in AppStarter.visibleTexts(screen))
    }

    @Test
    fun aCodeOnTheCartIsTakenOffByItsTap() {
        val (session, screen) = promoScreen()
        val field = typeCode(screen)
        SignedInShopper.waitUntil { session.root.cartState!!.cart!!.promoCodes.isNotEmpty() }
        field.setText("")
        session.tap(screen, "BIENVENUE10")

        assertEquals(emptyList<Any>(), AppStarter.backend.carts.get(session.root.cartState!!.cartId).vouchers)
        assertEquals(emptyList<Any>(), session.root.cartState!!.cart!!.promoCodes)
        assertTrue(AppStarter.visibleTexts(screen).toString(), "BIENVENUE10" !in AppStarter.visibleTexts(screen))
    }

    /** The promo-code screen, opened as the basket opens it for a connected shopper (Basket.openPromoCodes). */
    private fun promoScreen(): Pair<CheckoutSession, android.app.Activity> {
        val session = CheckoutSession("3600000000194", true).also { session = it }
        return session to session.open(PromoCodesViewModel(session.root.cartState!!, session.root.connectedConfState!!))
    }

    /** The shop's welcome code typed in the screen's field and sent. */
    private fun typeCode(screen: android.app.Activity): EditText {
        val field = AppStarter.viewIn<EditText>(screen.window.decorView)!!
        field.setText("BIENVENUE10")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        return field
    }
}
