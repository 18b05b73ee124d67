package screens.shop

import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import app.pager.DefaultScreenState
import com.misavo.android.AppStarter
import com.misavo.android.R
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.Customization
import com.misavo.models.shop.CustomizationSelection
import com.misavo.models.shop.Position
import com.misavo.states.getRootState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomizeProductVMTest {

    @After
    fun clear() = app.account.SignedInShopper.closeAll()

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

    /**
     * A customisable product (the backend's pouch, found by the Shop tab's search): its page's add button opens the
     * customisation editor, where a position is picked and a text typed; its Customise button puts the pouch with them
     * in the basket and closes the editor. In the basket (the tab bar's count), the line's edit button opens the editor
     * again: another position and text confirmed there go on the line (the backend's cart keeps them, the line costs
     * the customisation more) and the basket shows the text.
     */
    @Test
    fun aCustomisationSavedInTheEditorGoesOnTheBasketsLine() {
        val page = ShopScreens.search("Trousse")
        ShopScreens.tapPicture(page, "Trousse Capucine")
        app.analytics.TrackedScreens.start()
        val editor = ShopScreens.tapInto(page, R.id.add_product_button)
        customise(editor, 0, "XYZ")
        ShopScreens.pause()
        assertTrue(app.analytics.TrackedScreens.names().toString(), "Product Personalization Viewed" in app.analytics.TrackedScreens.names())
        ShopScreens.views(editor).first { it is TextView && it.isShown && it.text.endsWith("Customise") }.performClick()
        app.account.SignedInShopper.waitUntil { DefaultScreenState.instance.currentState.screens.none { it is CustomizeProductVM } }
        val cart = { AppStarter.backend.carts.get(getRootState().cartState!!.cartId).lines.single() }
        assertEquals(listOf("XYZ"), cart().custom?.rows)
        assertEquals("front", cart().custom?.position)
        assertTrue(DefaultScreenState.instance.currentState.screens.none { it is CustomizeProductVM })

        val basket = app.account.SignedInShopper.tapInto(page, "1")
        val edit = ShopScreens.tapInto(basket, R.id.detailFirstButton)
        customise(edit, 1, "ABC")
        app.account.SignedInShopper.waitUntil { app.account.SignedInShopper.tap(edit, "Confirm") }
        app.account.SignedInShopper.waitUntil { "Customisation : ABC" in AppStarter.visibleTexts(basket) }

        assertEquals(listOf("ABC"), cart().custom?.rows)
        assertEquals("back", cart().custom?.position)
        assertEquals(5000L, cart().unitPrice)
        assertTrue(AppStarter.visibleTexts(basket).toString(), "Customisation : ABC" in AppStarter.visibleTexts(basket))
    }

    /**
     * An optional customisation (the backend's pouch) may be skipped: the editor's "Continue without customising"
     * button is enabled, and a tap on it puts the pouch in the basket with no text.
     */
    @Test
    fun anOptionalCustomisationCanBeSkipped() {
        val page = ShopScreens.search("Trousse")
        ShopScreens.tapPicture(page, "Trousse Capucine")
        val editor = ShopScreens.tapInto(page, R.id.add_product_button)
        app.account.SignedInShopper.waitUntil { ShopScreens.views(editor).any { it is TextView && it.isShown && it.text.toString() == "Continue without customising" } }
        ShopScreens.scrollToEnd(editor)
        val skip = ShopScreens.views(editor).first { it is TextView && it.isShown && it.text.toString() == "Continue without customising" }
        assertTrue(skip.isEnabled)
        skip.performClick()
        app.account.SignedInShopper.waitUntil { DefaultScreenState.instance.currentState.screens.none { it is CustomizeProductVM } }
        assertTrue(AppStarter.backend.carts.get(getRootState().cartState!!.cartId).lines.single().custom?.rows.isNullOrEmpty())
    }

    /** In the editor [editor], the position at [index] picked and [text] typed, its buttons scrolled to. */
    private fun customise(editor: android.app.Activity, index: Int, text: String) {
        app.account.SignedInShopper.waitUntil { ShopScreens.views(editor).any { it is AutoCompleteTextView && it.isShown } }
        val position = ShopScreens.views(editor).filterIsInstance<AutoCompleteTextView>().first { it.isShown }
        position.onItemClickListener.onItemClick(ListView(editor).apply { adapter = position.adapter }, null, index, index.toLong())
        ShopScreens.views(editor).filterIsInstance<EditText>().first { it.isShown && it !is AutoCompleteTextView }.setText(text)
        ShopScreens.scrollToEnd(editor)
    }
}
