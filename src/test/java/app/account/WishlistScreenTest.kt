/*
 * Checks that the wishlist screen lists a product wished through the backend beforehand as soon as
 * it opens. A signed-in shopper posts an in-stock item's EAN with their access token, then the
 * screen's texts are searched for the product's label.
 */
package app.account

import com.misavo.android.AppStarter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WishlistScreenTest {

    @After
    fun closeScreens() = SignedInShopper.closeAll()

    @Test
    fun theAccountsWishListPageShowsTheWishedProductAsItOpens() {
        SignedInShopper.chooseCountry()
        val state = SignedInShopper.signIn("wishpage@example.org")
        // Picks the first product with any item in stock; the EAN of that product's first stocked
        // item is the one wished.
        val wished = AppStarter.backend.catalog.products.first { p -> p.variants.any { v -> v.items.any { it.stock > 0 } } }
        val ean = wished.variants.flatMap { it.items }.first { it.stock > 0 }.ean
        SignedInShopper.call("POST", "v1/user/wishlist/$ean", token = state.connectedState.token.access)

        val texts = SignedInShopper.textsShowing(SignedInShopper.show(WishlistScreen(state)), wished.label)

        assertTrue(texts.toString(), wished.label in texts)
    }
}
