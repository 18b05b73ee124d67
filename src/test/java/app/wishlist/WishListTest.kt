package app.wishlist

import android.view.View
import android.view.ViewGroup
import app.account.SignedInShopper
import com.misavo.android.R
import com.misavo.states.getRootState
import org.junit.Assert.assertEquals
import com.misavo.android.AppStarter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WishListTest {

    @After
    fun closeScreens() = SignedInShopper.closeAll()

    @Test
    fun theWishListAndTheStockAlertsShowTheShoppersProducts() {
        SignedInShopper.chooseCountry()
        val state = SignedInShopper.signIn("wishes@example.org")
        val token = state.connectedState.token.access
        val products = AppStarter.backend.catalog.products
        val wished = products.first { p -> p.variants.any { v -> v.items.any { it.stock > 0 } } }
        val soldOut = products.first { p -> p !== wished && p.variants.any { v -> v.items.any { it.stock == 0 } } }
        SignedInShopper.call("POST", "v1/user/wishlist/" + wished.variants.flatMap { it.items }.first { it.stock > 0 }.ean, token = token)
        SignedInShopper.call("POST", "v1/user/alerts/" + soldOut.variants.flatMap { it.items }.first { it.stock == 0 }.ean, token = token)

        val wishes = SignedInShopper.textsShowing(SignedInShopper.show(WishListPresenter(state)), wished.label)
        assertTrue(wishes.toString(), wished.label in wishes)

        val alerts = SignedInShopper.textsShowing(SignedInShopper.show(StockAlertsScreen(state)), soldOut.label)
        assertTrue(alerts.toString(), soldOut.label in alerts)
    }

    @Test
    fun theAddToBasketButtonOfAWishedProductPutsItInTheBasket() {
        SignedInShopper.chooseCountry()
        val state = SignedInShopper.signIn("wishbasket@example.org")
        val wished = AppStarter.backend.catalog.products.first { p -> p.variants.any { v -> v.items.any { it.stock > 0 } } }
        val ean = wished.variants.flatMap { it.items }.first { it.stock > 0 }.ean
        SignedInShopper.call("POST", "v1/user/wishlist/$ean", token = state.connectedState.token.access)
        val page = SignedInShopper.show(WishListPresenter(state))
        SignedInShopper.textsShowing(page, wished.label)

        SignedInShopper.tap(views(page.window.decorView).single { it.id == R.id.add_to_cart_button && it.isShown })
        SignedInShopper.waitUntil { getRootState().cartState != null }

        assertEquals(listOf(wished.label), getRootState().cartState!!.cart.items.map { it.name })
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
