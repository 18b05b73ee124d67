package app.screens

import com.misavo.android.AppStarter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LookBookViewModelTest {

    @After
    fun clearStack() = AppStarter.clearStacks()

    /** The home page's look book block opens the look book, whose first look shows its products. */
    @Test
    fun theLookBookBlockOpensTheLookBookWithItsProducts() {
        val selection = AppStarter.launchShown()
        val main = AppStarter.confirmCountry(selection)
        app.account.SignedInShopper.textsShowing(main, "Voir le carnet")
        AppStarter.tap(main, "Voir le carnet")
        val texts = app.account.SignedInShopper.textsShowing(main, "Robe Alma - 129,00 €")
        // home.json's look book /carnet/printemps ("Carnet"): its looks hold MV001 (Robe Alma) and MV010 (Sac Colette)
        assertTrue(texts.toString(), texts.containsAll(listOf("Carnet", "Robe Alma - 129,00 €", "Sac Colette - 195,00 €")))
        // each look's picture comes from its media-library address (ProductSectionItem) and shows
        val picture = { AppStarter.shownView(main.window.decorView) { it.id == com.misavo.android.R.id.image && (it as android.widget.ImageView).drawable != null } }
        app.account.SignedInShopper.waitUntil { picture() != null }
        assertTrue(picture() != null)
    }
}
