package screens.shop

import android.widget.TextView
import app.account.SignedInShopper
import com.misavo.android.AppStarter
import com.misavo.android.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductListTest {

    @After
    fun clear() = SignedInShopper.closeAll()

    /** The Shop tab's search bar: a tap opens its field, the keyboard's Done searches the text and the results show in the tab. */
    @Test
    fun theSearchBarOpensTheResultsOfItsQuery() {
        val texts = SignedInShopper.textsShowing(ShopScreens.search("noir"), "Gilet Rose")
        assertTrue(texts.toString(), texts.containsAll(listOf("noir", "Robe Alma", "Tee-shirt Léa", "Gilet Rose")))
        assertTrue(texts.toString(), "Robe Nina" !in texts)
    }

    /** The filter sheet (the Robes list's filter button, in the Shop tab): a colour ticked narrows the count, and its button shows the list narrowed to it. */
    @Test
    fun aColourChosenInTheFilterSheetNarrowsTheList() {
        val main = ShopScreens.shopTab()
        SignedInShopper.tap(main, "Robes")
        // the list's header: its search bar shows its word while it waits for a tap
        assertTrue("Search" in SignedInShopper.textsShowing(main, "Robe Nina"))
        // the list's header takes its grid's whole row: the first product opens the next row, at its left edge
        val first = ShopScreens.views(main).first { it.isShown && it is TextView && it.text == "Robe Alma" }
        assertTrue(IntArray(2).also(first::getLocationOnScreen)[0] < main.window.decorView.width / 4)
        SignedInShopper.tap(ShopScreens.views(main).first { it.isShown && it.id == R.id.menu_button })
        SignedInShopper.textsShowing(main, "Noir")
        SignedInShopper.tap(main, "Noir")
        SignedInShopper.textsShowing(main, "1 product")
        SignedInShopper.tap(main, "1 product")
        SignedInShopper.waitUntil { AppStarter.visibleTexts(main).let { "Robe Alma" in it && "Robe Nina" !in it } }

        val texts = AppStarter.visibleTexts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Robes", "Robe Alma")))
        assertTrue(texts.toString(), "Robe Nina" !in texts && "Robe Lison" !in texts)
    }
}
