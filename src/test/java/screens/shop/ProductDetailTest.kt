package screens.shop

import com.misavo.android.AppStarter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductDetailTest {

    @After
    fun clear() = ShopScreens.clear()

    /** A product tapped in its category's list (its picture) opens its page: its name and its price. */
    @Test
    fun aTappedProductOpensItsPage() {
        val list = ShopScreens.show(ProductList(ShopScreens.conf(), "Robes", null, "/femme/robes", null, false, null))
        ShopScreens.tapPicture(list, "Robe Nina")

        val texts = AppStarter.visibleTexts(ShopScreens.settle(AppStarter.nextShown(list)))
        assertTrue(texts.toString(), texts.containsAll(listOf("Robe Nina", "€99")))
    }
}
