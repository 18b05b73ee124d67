package screens.shop

import com.misavo.android.AppStarter
import com.misavo.android.R
import com.misavo.states.getRootState
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductDetailTest {

    @After
    fun clear() = app.account.SignedInShopper.closeAll()

    /**
     * A product tapped in its category's list (its picture) opens its page: its name, its price and its text, and one
     * add-to-basket button (the last-minute one shows only where the page is made with showLmsBtn).
     */
    @Test
    fun aTappedProductOpensItsPage() {
        val texts = app.account.SignedInShopper.textsShowing(ShopScreens.productPage(), "Petite robe droite en lin.")
        assertTrue(texts.toString(), texts.containsAll(listOf("Robe Nina", "€99", "Petite robe droite en lin.")) && "Robe Alma" !in texts)
        assertEquals(texts.toString(), 1, texts.count { it == "Add to basket" })
    }

    /** The page's folded sections show the product's texts (the backend's catalogue) once tapped; its details show unfolded. */
    @Test
    fun theFoldedSectionsShowTheirTextsOnceTapped() {
        val page = ShopScreens.productPage()
        val shopper = app.account.SignedInShopper
        assertTrue("- Coupe droite\n- Longueur genou" in shopper.textsShowing(page, "- Coupe droite\n- Longueur genou"))
        for ((section, texts) in listOf("Composition" to listOf("100 % lin", "Lavage en machine à 30 °C."),
                "Size guide" to listOf("Taille normalement : prenez votre taille habituelle."),
                "Behind the label" to listOf("Fabriquée au Portugal.", "Confectionnée dans un atelier familial de Porto."))) {
            assertTrue(section, shopper.tap(page, section))
            for (text in texts) assertTrue("$section: $text", text in shopper.textsShowing(page, text))
        }
        // a section's texts stand one under another
        val (fabric, care) = listOf("100 % lin", "Lavage en machine à 30 °C.").map { t -> ShopScreens.shown(page) { it is TextView && it.text.toString() == t }!! }
        assertTrue(IntArray(2).also(care::getLocationOnScreen)[1] >= IntArray(2).also(fabric::getLocationOnScreen)[1] + fabric.height)
    }

    /** The page's add-to-basket button puts the shown colour in the shown size into the basket (the backend's cart). */
    @Test
    fun theAddButtonPutsTheShownSizeInTheBasket() {
        val page = ShopScreens.productPage()
        assertTrue(app.account.SignedInShopper.tap(page, "Add to basket"))
        app.account.SignedInShopper.waitUntil { getRootState().cartState?.cart?.items.orEmpty().isNotEmpty() }

        val lines = getRootState().cartState?.cart?.items.orEmpty().map { Triple(it.name, it.color, it.size) }
        assertEquals(listOf(Triple("Robe Nina", "Bleu marine", "XS")), lines)
    }

    /**
     * A size out of stock (Robe Nina in M): for a signed-in shopper the page's button opens the stock alert sheet,
     * whose button saves the alert on the shopper's account.
     */
    @Test
    fun aSizeOutOfStockOffersItsStockAlert() {
        val page = ShopScreens.productPage(email = "alerte@example.org")
        val state = getRootState().connectedConfState!!
        val size = ShopScreens.views(page).filterIsInstance<AutoCompleteTextView>().first { it.isShown && it.text.toString() == "XS" }
        // The user picks M in the size drop-down's list.
        size.onItemClickListener.onItemClick(ListView(page).apply { adapter = size.adapter }, null, 2, 2L)
        ShopScreens.settle(page)
        ShopScreens.pause()
        ShopScreens.views(page).first { it.isShown && it.id == R.id.add_product_button }.performClick()
        app.account.SignedInShopper.waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { d -> ShopScreens.views(d).any { it.isShown && it.id == R.id.action_button_action_button } } == true }
        val sheet = ShadowDialog.getLatestDialog()!!.window!!.decorView
        ShopScreens.pause()
        ShopScreens.views(sheet).first { it.isShown && it.id == R.id.action_button_action_button }.performClick()
        app.account.SignedInShopper.waitUntil { AppStarter.backend.accounts.byId(state.connectedState.key)!!.alerts.isNotEmpty() }

        val alerts = app.account.SignedInShopper.call("GET", "v1/user/alerts", token = state.connectedState.token.access).body()
        val ean = AppStarter.backend.catalog.products.first { it.label == "Robe Nina" }.variants.single().items.first { it.size == "M" }.ean
        assertTrue(alerts, alerts.contains(ean))
    }
}
