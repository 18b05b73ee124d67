package screens.shop

import android.widget.EditText
import com.misavo.android.AppStarter
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.Customization
import com.misavo.models.shop.CustomizationSelection
import com.misavo.models.shop.Position
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomizeProductVMTest {

    @After
    fun clear() = ShopScreens.clear()

    /**
     * The customisation editor of a basket line (as the basket's edit action opens it): the customisation's
     * sections numbered in order, the line's chosen position and message; a message typed in its field stays there
     * (the field's watcher runs with EmojiCompat set up at the start).
     */
    @Test
    fun theEditorShowsTheLinesChoicesAndTakesAMessage() {
        ShopScreens.conf()
        val custom = Customization("Brodez vos initiales", false, "ABCDEFGHIJKLMNOPQRSTUVWXYZ", listOf(3),
            listOf(Position("Poche", "pocket", 0.1f, null, 0.2f, null), Position("Col", "collar", 0.4f, null, 0.1f, null)),
            emptyList(), emptyList(), "5 €", null, "embroidery", "text")
        val selection = CustomizationSelection("pocket", listOf("ABC"), null, "embroidery", "text")
        val line = ProductCartItem("l1", null, "Bleu marine", 99.0, "Robe Nina", "XS", 1, 1, 0, selection, custom,
            "MV003-MAR", "3600000002039", false, "/produit/MV003-MAR", false, null, null, false, false, null, null)
        val page = ShopScreens.show(CustomizeProductVM(CustomizeProductVM.Article.CartArticle(line, selection), custom, null))

        val texts = AppStarter.visibleTexts(page)
        assertTrue(texts.toString(), texts.containsAll(listOf("Brodez vos initiales", "1 - Position", "Poche", "ABC", "2 - Text")))

        val message = ShopScreens.views(page).filterIsInstance<EditText>().first { it.text.toString() == "ABC" }
        message.setText("XYZ")
        ShopScreens.settle(page)
        assertEquals("XYZ", message.text.toString())
    }
}
