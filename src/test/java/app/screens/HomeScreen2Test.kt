package app.screens

import app.account.SignedInShopper
import com.misavo.android.AppStarter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeScreen2Test {

    @After
    fun clearStack() = SignedInShopper.closeAll()

    /** The home tab, first shown once a country is chosen (and the welcome page left), shows the CMS blocks of the country's home page. */
    @Test
    fun theHomeTabShowsTheHomePageBlocks() {
        val main = SignedInShopper.start()
        val texts = SignedInShopper.textsShowing(main, "Prix doux")

        // home.json of the backend replacement: two linked blocks (their titles and buttons) and a sale block
        assertTrue(texts.toString(), texts.containsAll(listOf("Les robes", "Découvrir", "Mailles douces", "Voir tout", "Prix doux")))
    }

    /** A block of the home tab opens the product list it names, in the tab. */
    @Test
    fun aHomeBlockOpensItsProductList() {
        val main = SignedInShopper.start()
        SignedInShopper.textsShowing(main, "Découvrir")
        SignedInShopper.tap(main, "Découvrir")
        SignedInShopper.textsShowing(main, "Robe Alma")

        // the dresses block (/femme/robes) of home.json; catalog.json's dresses
        val texts = AppStarter.visibleTexts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Robes", "Robe Alma", "Robe Lison")))
    }

    /** A product block of the home tab (scrolled to, at the feed's end) opens that product's page in the tab. */
    @Test
    fun aHomeProductBlockOpensTheProductPage() {
        val main = SignedInShopper.start()
        screens.shop.ShopScreens.scrollToEnd(main)
        SignedInShopper.textsShowing(main, "Discover")
        SignedInShopper.tap(main, "Discover")

        // home.json's merch block: the Colette bag (MV010) of catalog.json; its page shows in the home tab, over the feed
        SignedInShopper.textsShowing(main, "€195")
        val texts = AppStarter.visibleTexts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Sac Colette", "€195")) && "Découvrir" !in texts)
    }

    /** The sale block's title shows in its title view, its subtitle beside it (home.json's "Prix doux"). */
    @Test
    fun theSaleBlockShowsItsTitleInItsTitleView() {
        val main = SignedInShopper.start()
        SignedInShopper.textsShowing(main, "Prix doux")
        val title = AppStarter.shownView(main.window.decorView) { it is android.widget.TextView && it.text.toString() == "Prix doux" }!!
        assertEquals(com.misavo.android.R.id.title_text, title.id)
    }
}
