package screens.shop

import app.screens.ProductScreenModel
import com.misavo.android.AppStarter
import org.junit.After
import org.junit.Assert.assertTrue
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
}
