/*
 * Robolectric tests that seed a signed-in shopper's wish list and stock alerts through backend
 * calls, then walk from the launcher to the account's wish-list page and check what it shows and
 * what its add-to-basket button does. Each test signs in its own e-mail on the backend, picks
 * catalogue products by their stock, and posts their EANs before any screen opens, so the pages
 * load the seeded data. wishListPage is the shared route to that page, and views flattens a
 * window's view tree for id lookups. closeScreens ends the opened screens after every test.
 */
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

    /**
     * The account's wish-list page shows the shopper's wished product, and its stock alerts' "See all" the product
     * the shopper awaits, reached from the launcher signed in.
     */
    @Test
    fun theWishListAndTheStockAlertsShowTheShoppersProducts() {
        val token = SignedInShopper.backendSignIn("wishes@example.org").first
        val products = AppStarter.backend.catalog.products
        // The wished product needs at least one item in stock; first throws if the catalogue has
        // none.
        val wished = products.first { p -> p.variants.any { v -> v.items.any { it.stock > 0 } } }
        // The identity check keeps the awaited product distinct from the wished one, and it needs
        // an item at zero stock.
        val soldOut = products.first { p -> p !== wished && p.variants.any { v -> v.items.any { it.stock == 0 } } }
        // Posts the EAN of the first in-stock item, so the wish list holds one item of the wished
        // product.
        SignedInShopper.call("POST", "v1/user/wishlist/" + wished.variants.flatMap { it.items }.first { it.stock > 0 }.ean, token = token)
        SignedInShopper.call("POST", "v1/user/alerts/" + soldOut.variants.flatMap { it.items }.first { it.stock == 0 }.ean, token = token)

        val page = wishListPage("wishes@example.org")
        val wishes = SignedInShopper.textsShowing(page, wished.label)
        assertTrue(wishes.toString(), wished.label in wishes)
        // Its result goes unused: the call only waits until the awaited product shows on the page
        // before See all is tapped.
        SignedInShopper.textsShowing(page, soldOut.label)
        val alerts = SignedInShopper.textsShowing(SignedInShopper.tapInto(page, "See all"), soldOut.label)
        assertTrue(alerts.toString(), soldOut.label in alerts)
    }

    @Test
    fun theAddToBasketButtonOfAWishedProductPutsItInTheBasket() {
        val token = SignedInShopper.backendSignIn("wishbasket@example.org").first
        val wished = AppStarter.backend.catalog.products.first { p -> p.variants.any { v -> v.items.any { it.stock > 0 } } }
        val ean = wished.variants.flatMap { it.items }.first { it.stock > 0 }.ean
        SignedInShopper.call("POST", "v1/user/wishlist/$ean", token = token)
        // From the launcher: the account's wish-list page, then its wish list's "See all".
        val overview = wishListPage("wishbasket@example.org")
        SignedInShopper.textsShowing(overview, wished.label)
        // Tracking starts just before See all, so the names checked below come from that tap
        // onwards.
        app.analytics.TrackedScreens.start()
        val page = SignedInShopper.tapInto(overview, "See all")
        SignedInShopper.textsShowing(page, wished.label)
        screens.shop.ShopScreens.pause() // its page view comes 300 ms after it shows
        assertTrue(app.analytics.TrackedScreens.names().toString(), "Mon Compte : Wishlist" in app.analytics.TrackedScreens.names())

        // single fails on zero or several matches; isShown leaves out add-to-basket buttons of
        // rows not on screen.
        SignedInShopper.tap(views(page.window.decorView).single { it.id == R.id.add_to_cart_button && it.isShown })
        // The tap's cart arrives asynchronously, so the root state's cart is awaited before it is
        // read.
        SignedInShopper.waitUntil { getRootState().cartState != null }

        // The basket holds exactly one item, named like the wished product.
        assertEquals(listOf(wished.label), getRootState().cartState!!.cart.items.map { it.name })
    }

    /** The account's wish-list page of [email], signed in from the launcher. */
    private fun wishListPage(email: String): android.app.Activity {
        // Signs in as email from the launcher; the account tab must show its wish-list entry
        // before it can be tapped.
        val main = SignedInShopper.start(email)
        SignedInShopper.tap(main, "Account")
        SignedInShopper.textsShowing(main, "My wish list")
        return SignedInShopper.tapInto(main, "My wish list")
    }

    /**
     * Depth-first listing: each view comes before its children, and a view that is not a ViewGroup
     * yields only itself.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
