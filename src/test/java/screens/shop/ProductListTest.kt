package screens.shop

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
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

        val texts = app.account.SignedInShopper.textsShowing(activity, "Robe Nina")
        assertTrue(texts.toString(), texts.containsAll(listOf("Robes", "Robe Alma", "Robe Lison", "Robe Nina")))
        assertTrue(texts.toString(), "Chemise Iris" !in texts)
    }

    /** The list's search bar: a tap opens its field, the keyboard's Done searches the text and the results page opens. */
    @Test
    fun theSearchBarOpensTheResultsOfItsQuery() {
        val list = ShopScreens.show(ProductList(ShopScreens.conf(), "Robes", null, "/femme/robes", null, false, null))
        val field = ShopScreens.views(list).filterIsInstance<EditText>().single()
        (field.parent as View).performClick()
        field.setText("noir")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)

        val texts = app.account.SignedInShopper.textsShowing(AppStarter.nextShown(list), "Gilet Rose")
        assertTrue(texts.toString(), texts.containsAll(listOf("noir", "Robe Alma", "Tee-shirt Léa", "Gilet Rose")))
        assertTrue(texts.toString(), "Robe Nina" !in texts)
    }

    /** The filter sheet (the list's filter button): a colour ticked narrows the count, and its button shows the list narrowed to it. */
    @Test
    fun aColourChosenInTheFilterSheetNarrowsTheList() {
        val list = ShopScreens.show(ProductList(ShopScreens.conf(), "Robes", null, "/femme/robes", null, false, null))
        app.account.SignedInShopper.textsShowing(list, "Robe Nina")
        ShopScreens.views(list).first { it.isShown && it.id == com.misavo.android.R.id.menu_button }.performClick()
        val sheet = AppStarter.nextShown(list)
        app.account.SignedInShopper.textsShowing(sheet, "Noir")
        ShopScreens.pause()
        AppStarter.tap(sheet, "Noir")
        ShopScreens.pause()
        app.account.SignedInShopper.textsShowing(sheet, "1 product")
        AppStarter.tap(sheet, "1 product")
        app.account.SignedInShopper.waitUntil { AppStarter.visibleTexts(list).let { "Robe Alma" in it && "Robe Nina" !in it } }

        val texts = AppStarter.visibleTexts(list)
        assertTrue(texts.toString(), texts.containsAll(listOf("Robes", "Robe Alma")))
        assertTrue(texts.toString(), "Robe Nina" !in texts && "Robe Lison" !in texts)
    }
}
