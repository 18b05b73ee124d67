package app.screens

import app.pager.DefaultScreenState
import app.pager.NavigationState
import app.pager.RootStack
import app.pager.ScopeResult
import com.misavo.android.AppStarter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeScreen2Test {

    @After
    fun clearStack() {
        DefaultScreenState.instance.changeState(ScopeResult.State(emptyList(), null))
        RootStack.setState(NavigationState(emptyList(), null))
    }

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
