package app.wishlist

import app.account.SignedInShopper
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
}
