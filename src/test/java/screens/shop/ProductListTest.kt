package screens.shop

import com.misavo.android.AppStarter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductListTest {

    @After
    fun clear() = ShopScreens.clear()

    /** A category link (the home's ActionRunner kind 1) opens its product list, loaded from the backend's catalogue. */
    @Test
    fun aCategoryShowsItsProducts() {
        val conf = ShopScreens.conf()
        val activity = ShopScreens.show(ProductList(conf, "Robes", null, "/femme/robes", null, false, null))

        val texts = AppStarter.visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Robes", "Robe Alma", "Robe Lison", "Robe Nina")))
        assertTrue(texts.toString(), "Chemise Iris" !in texts)
    }
}
