package screens.shop

import app.account.SignedInShopper
import app.screens.ProductScreenModel
import com.misavo.android.AppStarter
import org.junit.After
import org.junit.Assert.assertEquals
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
    fun clear() = ShopScreens.clear()

    /**
     * The main screen's Shop tab (TabGroupRederer2 kind 10) lists the categories of the home's sale block; a tap on
     * one opens its product list.
     */
    @Test
    fun theShopTabListsTheCategoriesAndOpensOne() {
        ShopScreens.conf()
        val tab = ShopScreens.show(ProductScreenModel())
        val texts = AppStarter.visibleTexts(tab)
        assertTrue(texts.toString(), texts.containsAll(listOf("Robes", "Mailles")))

        ShopScreens.pause()
        AppStarter.tap(tab, "Mailles")
        val list = AppStarter.visibleTexts(ShopScreens.settle(AppStarter.nextShown(tab)))
        assertTrue(list.toString(), list.containsAll(listOf("Mailles", "Pull Margot", "Cardigan Suzanne", "Gilet Rose")))
        assertTrue(list.toString(), "Robe Nina" !in list)
    }

    /**
     * Quick shop: the Shop tab's recently viewed row holds the product seen last; its card's quick-shop button opens
     * the quick shop sheet, whose button puts the shown size into the basket.
     */
    @Test
    fun theQuickShopOfARecentlyViewedCardAddsItToTheBasket() {
        val list = ShopScreens.show(ProductList(ShopScreens.conf(), "Robes", null, "/femme/robes", null, false, null))
        ShopScreens.tapPicture(list, "Robe Nina")
        ShopScreens.settle(AppStarter.nextShown(list))
        AppStarter.clearStacks()

        val tab = ShopScreens.show(ProductScreenModel())
        ShopScreens.pause()
        ShopScreens.views(tab).first { it.isShown && it.id == R.id.document_button }.performClick()
        ShopScreens.settle(tab)
        val sheet = ShadowDialog.getLatestDialog()!!.window!!.decorView
        ShopScreens.pause()
        ShopScreens.views(sheet).first { it.isShown && it.id == R.id.add_product_button }.performClick()
        ShopScreens.settle(tab)

        val lines = { getRootState().cartState?.cart?.items.orEmpty().map { Triple(it.name, it.color, it.size) } }
        SignedInShopper.waitUntil { lines().isNotEmpty() }
        assertEquals(listOf(Triple("Robe Nina", "Bleu marine", "XS")), lines())
    }
}
