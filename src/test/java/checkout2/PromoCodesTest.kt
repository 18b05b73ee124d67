package checkout2

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.account.SignedInShopper
import com.misavo.android.AppStarter
import com.misavo.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PromoCodesTest {
    private var session: CheckoutSession? = null

    @After
    fun close() {
        session?.close()
        SignedInShopper.closeAll()
    }

    /** From the launcher: the basket of a signed-in shopper, its bar's promo-code button, then the code typed. */
    @Test
    fun aCodeTypedInThePromoScreenGoesOnTheCartAndIsListed() {
        val basket = CheckoutSession.basketFromLauncher("promo${System.nanoTime()}@example.com")
        val screen = screens.shop.ShopScreens.tapInto(basket, R.id.menu_button)
        // sent by the button beside the field
        val field = typeCode(screen, apply = true)
        val root = com.misavo.states.getRootState()
        SignedInShopper.waitUntil { root.cartState!!.cart!!.promoCodes.isNotEmpty() }

        assertEquals(listOf("BIENVENUE10"), AppStarter.backend.carts.get(root.cartState!!.cartId).vouchers.map { it.second })
        assertEquals(listOf("BIENVENUE10"), root.cartState!!.cart!!.promoCodes.map { it.name })
        field.setText("")
        assertTrue(AppStarter.visibleTexts(screen).toString(), "BIENVENUE10" in AppStarter.visibleTexts(screen))
    }

    /** From the launcher: a code the backend refuses shows its message (a toast) and the screen stays for a right one. */
    @Test
    fun aRefusedCodeShowsTheBackendsMessageAndTheScreenTakesTheNextOne() {
        val basket = CheckoutSession.basketFromLauncher("faux${System.nanoTime()}@example.com")
        val screen = screens.shop.ShopScreens.tapInto(basket, R.id.menu_button)
        typeCode(screen, "FAUX99")
        SignedInShopper.waitUntil { ShadowToast.getTextOfLatestToast() == "Code inconnu : FAUX99" }
        assertEquals("Code inconnu : FAUX99", ShadowToast.getTextOfLatestToast())

        typeCode(screen)
        SignedInShopper.waitUntil { com.misavo.states.getRootState().cartState!!.cart!!.promoCodes.isNotEmpty() }
        assertEquals(listOf("BIENVENUE10"), com.misavo.states.getRootState().cartState!!.cart!!.promoCodes.map { it.name })
    }

    /** From the launcher: the basket of a new shopper (the backend gives a new account its welcome credit), its promo-code row, then the credit tapped. */
    @Test
    fun aCreditTappedInThePromoScreenGoesOnTheCart() {
        val basket = CheckoutSession.basketFromLauncher("credit${System.nanoTime()}@example.com")
        val screen = SignedInShopper.tapInto(basket, "Codes and credits")
        val code = tapCredit(screen)
        val root = com.misavo.states.getRootState()

        assertEquals(listOf(code), AppStarter.backend.carts.get(root.cartState!!.cartId).credits.map { it.code })
        assertEquals(listOf(code), root.cartState!!.cart!!.credits.map { it.code })
        // listed under the cart's heading, no longer offered under "Your credits" (the heading stands in every list)
        val offered = { AppStarter.visibleTexts(screen).dropWhile { it != "Your credits" } }
        SignedInShopper.waitUntil { code !in offered() }
        assertTrue(AppStarter.visibleTexts(screen).toString(), "Your credits" in offered() && code !in offered())
    }

    @Test
    fun aCodeOnTheCartIsTakenOffByItsTap() {
        val (session, screen) = promoScreen()
        val field = typeCode(screen)
        SignedInShopper.waitUntil { session.root.cartState!!.cart!!.promoCodes.isNotEmpty() }
        field.setText("")
        session.tap(screen, "BIENVENUE10")
        SignedInShopper.waitUntil { session.root.cartState!!.cart!!.promoCodes.isEmpty() }

        assertEquals(emptyList<Any>(), AppStarter.backend.carts.get(session.root.cartState!!.cartId).vouchers)
        assertEquals(emptyList<Any>(), session.root.cartState!!.cart!!.promoCodes)
        assertTrue(AppStarter.visibleTexts(screen).toString(), "BIENVENUE10" !in AppStarter.visibleTexts(screen))
    }

    @Test
    fun aCreditOnTheCartIsTakenOffByItsTap() {
        val (session, screen) = promoScreen()
        val code = tapCredit(screen)
        // listed now under the cart's heading: its tap takes it off, and it is offered again
        session.tap(screen, code)
        SignedInShopper.waitUntil { session.root.cartState!!.cart!!.credits.isEmpty() }

        assertEquals(emptyList<Any>(), AppStarter.backend.carts.get(session.root.cartState!!.cartId).credits)
        assertEquals(emptyList<Any>(), session.root.cartState!!.cart!!.credits)
        assertTrue(AppStarter.visibleTexts(screen).toString(), "Your credits" in AppStarter.visibleTexts(screen))
    }

    @Test
    fun anOperationOnTheCartIsTakenOffWithItsGiftByItsTap() {
        val session = CheckoutSession("3600000000194", true).also { session = it }
        val cartState = session.root.cartState!!
        session.takeTheCampaignsGift()
        val screen = session.open(PromoCodesViewModel(cartState, session.root.connectedConfState!!))
        session.tap(screen, "CADEAU-ETE")
        SignedInShopper.waitUntil { cartState.cart!!.operations.isEmpty() }

        val cart = AppStarter.backend.carts.get(cartState.cartId)
        assertEquals(emptyList<Any>(), cart.campaigns)
        assertEquals(listOf("3600000000194"), cart.lines.map { it.sku!!.ean })
        assertEquals(emptyList<Any>(), cartState.cart!!.operations)
        assertTrue(AppStarter.visibleTexts(screen).toString(), "CADEAU-ETE" !in AppStarter.visibleTexts(screen))
    }

    /** The promo-code screen, opened as the basket opens it for a connected shopper (Basket.openPromoCodes). */
    private fun promoScreen(): Pair<CheckoutSession, android.app.Activity> {
        val session = CheckoutSession("3600000000194", true).also { session = it }
        return session to session.open(PromoCodesViewModel(session.root.cartState!!, session.root.connectedConfState!!))
    }

    /** A new account's welcome credit, offered under "Your credits", tapped: its code, once on the cart. */
    private fun tapCredit(screen: android.app.Activity): String {
        SignedInShopper.waitUntil { AppStarter.visibleTexts(screen).any { it.startsWith("AVOIR-BIENVENUE-") } }
        val code = AppStarter.visibleTexts(screen).single { it.startsWith("AVOIR-BIENVENUE-") }
        SignedInShopper.tap(screen, code)
        SignedInShopper.waitUntil { com.misavo.states.getRootState().cartState!!.cart!!.credits.isNotEmpty() }
        return code
    }

    /** The shop's welcome code (or [code]) typed in the screen's field and sent (the keyboard's Done, or with [apply] its button). */
    private fun typeCode(screen: android.app.Activity, code: String = "BIENVENUE10", apply: Boolean = false): EditText {
        SignedInShopper.waitUntil { AppStarter.viewIn<EditText>(screen.window.decorView) != null }
        val field = AppStarter.viewIn<EditText>(screen.window.decorView)!!
        field.setText(code)
        if (apply) SignedInShopper.tap(screen, "Apply") else field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        return field
    }
}
