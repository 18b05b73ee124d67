/*
 * Robolectric tests of the basket screen: the plus and minus of a line, the sheet that follows
 * removing a signed-in shopper's last unit (keep it or move it to the wish list), the undo message
 * for an article already wished, gift lines without quantity controls, and editing an e-card's
 * message. Most tests reach the basket from the launcher, but some build a CheckoutSession and
 * push Basket on the root stack themselves, storing it in session so close resets that shared
 * state first. Assertions read both the screen's texts and the backend replacement's cart lines,
 * which lines() finds through the root state's current cart id.
 */
package checkout2

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.account.SignedInShopper
import com.misavo.android.AppStarter
import com.misavo.android.R
import com.misavo.states.getRootState
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Saved

@RunWith(RobolectricTestRunner::class)
class BasketTest {
    /**
     * Set only by the tests that build their own session; it stays null otherwise, and close then
     * skips it.
     */
    private var session: CheckoutSession? = null

    @After
    fun close() {
        // The session resets its tap debounce, stacks, cache and saved state before closeAll ends
        // the remaining screens.
        session?.close()
        SignedInShopper.closeAll()
    }

    /** The lines of the shopper's cart on the backend replacement. */
    private fun lines() = AppStarter.backend.carts.get(getRootState().cartState!!.cartId).lines

    /** The basket reached from the launcher with Robe Alma, once its line shows ([signedIn]: a new account's). */
    private fun basket(signedIn: Boolean = false) = CheckoutSession.basketFromLauncher(if (signedIn) "basket${System.nanoTime()}@example.com" else null)
        .also { SignedInShopper.textsShowing(it, "Robe Alma") }

    @Test
    fun theBasketShowsTheCartsArticleAndItsPlusAddsOne() {
        // Without signedIn the shopper stays anonymous.
        val basket = basket()
        val shown = AppStarter.visibleTexts(basket)
        // The expected delivery header holds two spaces before the item count, as the screen
        // renders it.
        assertTrue(shown.toString(), shown.containsAll(listOf("Robe Alma", "€129", "Delivery  (1 item)", "1")))

        // thirdButton is the line's plus: one unit becomes two, on screen and in the backend
        // line's qty.
        SignedInShopper.tap(basket.findViewById<View>(R.id.thirdButton)!!)
        val after = app.account.SignedInShopper.textsShowing(basket, "Delivery  (2 items)")
        assertTrue(after.toString(), after.containsAll(listOf("Delivery  (2 items)", "2")))
        assertEquals(2, lines().single().qty)
    }

    @Test
    fun theMinusOfASingleArticleRemovesItsLine() {
        val basket = basket()
        // detailSecondButton is the minus; at one unit it takes the line off, and the wait covers
        // both the backend and the screen.
        SignedInShopper.tap(basket.findViewById<View>(R.id.detailSecondButton)!!)
        app.account.SignedInShopper.waitUntil { lines().isEmpty() && "Robe Alma" !in AppStarter.visibleTexts(basket) }
        assertTrue(AppStarter.visibleTexts(basket).toString(), "Robe Alma" !in AppStarter.visibleTexts(basket))
        assertTrue(lines().isEmpty())
    }

    @Test
    fun aRemovedArticleKeptFromItsSheetComesBack() {
        // A fresh account per run, its e-mail made unique by System.nanoTime.
        val basket = basket(signedIn = true)
        SignedInShopper.tap(basket.findViewById<View>(R.id.detailSecondButton)!!)
        // Waits until the line has left the backend and the sheet with the keep button is the
        // latest dialog.
        app.account.SignedInShopper.waitUntil { lines().isEmpty() && ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.btn_keep_article) != null }
        assertTrue(lines().isEmpty())
        // the sheet offers the article back (its keep button undoes the removal), not the sign-in of the layout it shares
        val buttons = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_keep_article)!!.parent as ViewGroup
        assertTrue((0 until buttons.childCount).map { buttons.getChildAt(it) as TextView }.none { it.isShown && it.text == "Sign in" })
        SignedInShopper.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_keep_article)!!)
        app.account.SignedInShopper.waitUntil { lines().isNotEmpty() && "Robe Alma" in AppStarter.visibleTexts(basket) }
        // Keeping the article brings back a single line of one unit.
        assertEquals(1, lines().single().qty)
        assertTrue(AppStarter.visibleTexts(basket).toString(), "Robe Alma" in AppStarter.visibleTexts(basket))
    }

    @Test
    fun aRemovedArticleMovesToTheWishListFromItsSheet() {
        val basket = basket(signedIn = true)
        // The EAN is read before the removal, since the line is gone afterwards.
        val ean = lines().single().sku!!.ean
        // The account is found by the connected state's key; this throws if the shopper is not
        // signed in.
        val account = AppStarter.backend.accounts.byId(getRootState().connectedState!!.key)!!
        SignedInShopper.tap(basket.findViewById<View>(R.id.detailSecondButton)!!)
        SignedInShopper.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_yes)?.isShown == true }
        // btn_yes is the sheet's move-to-wish-list answer.
        SignedInShopper.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes)!!)
        app.account.SignedInShopper.waitUntil { account.wishlist.isNotEmpty() && lines().isEmpty() }
        // The wish list ends up holding only the removed article's EAN.
        assertEquals(listOf(ean), account.wishlist.map { it.ean })
        assertTrue(lines().isEmpty())
    }

    @Test
    fun aRemovedArticleAlreadyWishedComesBackWithItsUndo() {
        // A signed-in session whose cart holds the article 3600000000194, kept in session so close
        // resets it.
        val session = CheckoutSession("3600000000194", true).also { session = it }
        // The wish-list entry is saved on the backend before the basket opens, so the article
        // counts as already wished.
        AppStarter.backend.accounts.byId(session.userId!!)!!.wishlist += Saved(1L, "3600000000194", Instant.now())
        val basket = session.open(Basket(session.conf))
        session.tapId(basket, R.id.detailSecondButton)
        // no wish-list offer for a wished article: the removal's message with its undo
        app.account.SignedInShopper.waitUntil { "Robe Alma was removed from your basket" in AppStarter.visibleTexts(basket) && AppStarter.backend.carts.get(session.root.cartState!!.cartId).lines.isEmpty() }
        assertTrue(AppStarter.visibleTexts(basket).toString(), "Robe Alma was removed from your basket" in AppStarter.visibleTexts(basket))
        assertTrue(AppStarter.backend.carts.get(session.root.cartState!!.cartId).lines.isEmpty())
        // Undo puts the line back with one unit, as the qty check below shows.
        session.tap(basket, "Undo")
        app.account.SignedInShopper.waitUntil { AppStarter.backend.carts.get(session.root.cartState!!.cartId).lines.isNotEmpty() }
        assertEquals(1, AppStarter.backend.carts.get(session.root.cartState!!.cartId).lines.single().qty)
    }

    @Test
    fun aGiftLineShowsItsQuantityWithoutPlusOrMinus() {
        val session = CheckoutSession("3600000000194", true).also { session = it }
        // Raises the line to two units and takes the campaign's gift into the cart before the
        // basket opens.
        session.takeTheCampaignsGift()
        val basket = session.open(Basket(session.conf))
        SignedInShopper.textsShowing(basket, "Pochette Elsa")
        // each row's quantity selector (minus, quantity, plus) shows only where its quantity can change
        fun row(name: String) = AppStarter.shownView(basket.window.decorView) { it is TextView && it.text.toString() == name }!!.parent as View
        fun shows(row: View, id: Int) = AppStarter.shownView(row) { it.id == id } != null
        assertTrue(shows(row("Robe Alma"), R.id.thirdButton) && shows(row("Robe Alma"), R.id.detailSecondButton))
        // Robe Alma's row shows both buttons, while the gift's row shows neither.
        assertTrue(!shows(row("Pochette Elsa"), R.id.thirdButton) && !shows(row("Pochette Elsa"), R.id.detailSecondButton))
    }

    @Test
    fun anECardLinesEditPutsTheMessageTypedInItsAlertOnTheCard() {
        // Opens an e-card basket whose card carries Bonne fête, through the tab bar's basket
        // count.
        val basket = SignedInShopper.tapInto(screens.shop.ShopScreens.eCardBasket(message = "Bonne fête"), "1")
        // A lambda, so each call looks again: the edit button may only show once the basket has
        // loaded.
        val edit = { screens.shop.ShopScreens.views(basket).firstOrNull { it.isShown && it.id == R.id.action_button } }
        SignedInShopper.waitUntil { edit() != null }
        SignedInShopper.tap(edit()!!)
        // the alert's input holds the card's message; its confirm sends the one typed
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        // The first EditText in the alert's window is taken as its message input.
        val input = AppStarter.viewIn<EditText>(alert.window!!.decorView)!!
        assertEquals("Bonne fête", input.text.toString())
        input.setText("Joyeux anniversaire")
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The new message reaches the root state's cart first, then the backend line's ecard map,
        // then the line's text on screen.
        SignedInShopper.waitUntil { getRootState().cartState!!.cart!!.items.single().ecardProperty!!.message == "Joyeux anniversaire" }
        assertEquals("Joyeux anniversaire", lines().single().ecard!!["message"])
        SignedInShopper.waitUntil { AppStarter.visibleTexts(basket).any { "Message: \"Joyeux anniversaire\"" in it } }
        assertTrue(AppStarter.visibleTexts(basket).toString(), AppStarter.visibleTexts(basket).any { "Message: \"Joyeux anniversaire\"" in it })
    }
}
