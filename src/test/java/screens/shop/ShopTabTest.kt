package screens.shop

import android.app.Activity
import android.view.View
import app.account.SignedInShopper
import app.analytics.TrackedScreens
import com.misavo.android.AppStarter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.misavo.android.R
import com.misavo.states.getRootState
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShopTabTest {

    @After
    fun clear() = SignedInShopper.closeAll()

    /**
     * The main screen's Shop tab (TabGroupRederer2 kind 10) lists the categories of the home's sale block; a tap on
     * one opens its product list in the tab.
     */
    @Test
    fun theShopTabListsTheCategoriesAndOpensOne() {
        TrackedScreens.start()
        val main = ShopScreens.shopTab()
        val texts = AppStarter.visibleTexts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Robes", "Mailles")))
        ShopScreens.pause() // its page view comes 300 ms after it shows
        assertTrue(TrackedScreens.names().toString(), "EShop" in TrackedScreens.names())

        SignedInShopper.tap(main, "Mailles")
        val list = SignedInShopper.textsShowing(main, "Gilet Rose")
        assertTrue(list.toString(), list.containsAll(listOf("Mailles", "Pull Margot", "Cardigan Suzanne", "Gilet Rose")))
        assertTrue(list.toString(), "Robe Nina" !in list)
        // its cards offer the stock alert only for a product out of stock (these three are in stock)
        assertTrue(list.toString(), "Alert me" !in list)
    }

    /**
     * Quick shop: the Shop tab's recently viewed row holds the product seen last (Robe Nina, from the home's dresses
     * block); its card's quick-shop button opens the quick shop sheet, whose button puts the shown size into the basket.
     */
    @Test
    fun theQuickShopOfARecentlyViewedCardAddsItToTheBasket() {
        val main = SignedInShopper.start()
        viewRobeNina(main)

        val sheet = openQuickShop(main, R.id.add_product_button)
        ShopScreens.pause()
        ShopScreens.views(sheet).first { it.isShown && it.id == R.id.add_product_button }.performClick()
        ShopScreens.settle(main)

        val lines = { getRootState().cartState?.cart?.items.orEmpty().map { Triple(it.name, it.color, it.size) } }
        SignedInShopper.waitUntil { lines().isNotEmpty() }
        assertEquals(listOf(Triple("Robe Nina", "Bleu marine", "XS")), lines())
    }

    /**
     * Quick shop of a product whose shown size is in the wish list (its page's heart tapped first): the sheet offers
     * no add-to-wish-list button.
     */
    @Test
    fun theQuickShopOfAWishedProductShowsNoWishListButton() {
        val main = SignedInShopper.start("quickshop@example.org")
        val ean = viewRobeNina(main)
        val token = getRootState().connectedConfState!!.connectedState.token.access
        SignedInShopper.waitUntil { ShopScreens.views(main).any { it.isShown && it.id == R.id.toggle_first_view } }
        SignedInShopper.tap(ShopScreens.views(main).first { it.isShown && it.id == R.id.toggle_first_view })
        SignedInShopper.waitUntil { SignedInShopper.call("GET", "v1/user/wishlist", token = token).body().contains(ean) }
        ShopScreens.pause()

        val sheet = openQuickShop(main, R.id.add_product_button)
        val wishButton = { ShopScreens.views(sheet).any { it.isShown && it.id == R.id.button } }
        SignedInShopper.waitUntil { !wishButton() }
        assertFalse(wishButton())
    }

    /**
     * Quick shop of a product whose shown size is not in the wish list: its add-to-wish-list button puts the size into
     * the shopper's wish list on the server, and then hides.
     */
    @Test
    fun theQuickShopWishListButtonAddsTheSizeToTheWishList() {
        val main = SignedInShopper.start("quickwish@example.org")
        val ean = viewRobeNina(main)
        val token = getRootState().connectedConfState!!.connectedState.token.access

        val sheet = openQuickShop(main, R.id.button)
        ShopScreens.pause()
        ShopScreens.views(sheet).first { it.isShown && it.id == R.id.button }.performClick()
        SignedInShopper.waitUntil { SignedInShopper.call("GET", "v1/user/wishlist", token = token).body().contains(ean) }
        val wishButton = { ShopScreens.views(sheet).any { it.isShown && it.id == R.id.button } }
        SignedInShopper.waitUntil { !wishButton() }
        assertFalse(wishButton())
    }

    /** Robe Nina's page opened from the home's dresses block, so the Shop tab's recently viewed row holds it; its XS EAN. */
    private fun viewRobeNina(main: Activity): String {
        SignedInShopper.textsShowing(main, "Découvrir")
        SignedInShopper.tap(main, "Découvrir")
        ShopScreens.tapPicture(main, "Robe Nina")
        SignedInShopper.textsShowing(main, "XS")
        return AppStarter.backend.catalog.products.first { it.label == "Robe Nina" }.variants.single().items.first { it.size == "XS" }.ean
    }

    /** The quick shop sheet of the Shop tab's recently viewed card, once its [shownId] view shows. */
    private fun openQuickShop(main: Activity, shownId: Int): View {
        SignedInShopper.tap(main, "Shop")
        SignedInShopper.waitUntil { ShopScreens.views(main).any { it.isShown && it.id == R.id.document_button } }
        ShopScreens.pause()
        ShopScreens.views(main).first { it.isShown && it.id == R.id.document_button }.performClick()
        SignedInShopper.waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { d -> ShopScreens.views(d).any { it.isShown && it.id == shownId } } == true }
        return ShadowDialog.getLatestDialog()!!.window!!.decorView
    }
}
