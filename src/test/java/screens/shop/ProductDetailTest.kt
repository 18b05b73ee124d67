package screens.shop

import com.misavo.android.AppStarter
import com.misavo.android.R
import com.misavo.states.getRootState
import org.junit.After
import org.junit.Assert.assertEquals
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

    /** The page's add-to-basket button puts the shown colour in the shown size into the basket (the backend's cart). */
    @Test
    fun theAddButtonPutsTheShownSizeInTheBasket() {
        val list = ShopScreens.show(ProductList(ShopScreens.conf(), "Robes", null, "/femme/robes", null, false, null))
        ShopScreens.tapPicture(list, "Robe Nina")
        val page = ShopScreens.settle(AppStarter.nextShown(list))

        ShopScreens.views(page).first { it.isShown && it.id == R.id.add_product_button }.performClick()
        ShopScreens.settle(page)

        val lines = getRootState().cartState?.cart?.items.orEmpty().map { Triple(it.name, it.color, it.size) }
        assertEquals(listOf(Triple("Robe Nina", "Bleu marine", "XS")), lines)
    }
}
