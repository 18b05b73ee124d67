package app.screens

import com.misavo.android.AppStarter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeScreen2Test {

    @After
    fun clearStack() = AppStarter.clearStacks()

    /** The home tab, first shown once a country is chosen, shows the CMS blocks of the country's home page. */
    @Test
    fun theHomeTabShowsTheHomePageBlocks() {
        val selection = AppStarter.launchShown()
        AppStarter.tap(selection, "Confirm")
        val texts = AppStarter.visibleTexts(AppStarter.nextShown(selection))

        // home.json of the backend replacement: two linked blocks (their titles and buttons) and a sale block
        assertTrue(texts.toString(), texts.containsAll(listOf("Les robes", "Découvrir", "Mailles douces", "Voir tout", "Prix doux")))
    }
}
