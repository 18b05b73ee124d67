package app.di

import com.misavo.android.AppStarter
import com.misavo.states.RootStateInfos
import com.misavo.states.getRootState
import combinedata.CachePolicies
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /** A country confirmed once is kept: the next start restores it and opens its main screen, not the country selection. */
    @Test
    fun theCountryChosenBeforeARestartOpensTheMainScreen() {
        val selection = AppStarter.launchShown()
        AppStarter.tap(selection, "Confirm")
        AppStarter.nextShown(selection)
        // the root state is saved off the main thread
        app.account.SignedInShopper.waitUntil { runBlocking { CachePolicies.instance.load(RootStateInfos.serializer(), "ROOTSTATE", null) }?.conf != null }

        val restarted = AppStarter.launchShown()

        val texts = AppStarter.visibleTexts(restarted)
        assertFalse(texts.toString(), texts.contains("Choose your country"))
        assertTrue(texts.toString(), texts.containsAll(listOf("Home", "Shop", "Basket", "Account")))
        assertEquals("FR", getRootState().confState!!.country.iso2)
    }

    /** The cart's validity loop runs while the app shows its screens, stops once the app leaves, and runs again on its return. */
    @Test
    fun theCartValidityLoopRunsWhileTheAppShows() {
        AppStarter.backend
        AppStarter.clearStacks()
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val launcher = org.robolectric.Robolectric.buildActivity(com.misavo.android.BaseActivity::class.java,
            context.packageManager.getLaunchIntentForPackage(context.packageName)).setup()
        // the root choice makes the activity again to show the country selection
        app.account.SignedInShopper.waitUntil { launcher.get().screen != null }
        val loop = getRootState().sessionActions
        assertTrue(loop.job!!.isActive)

        launcher.pause().stop()
        assertTrue(loop.job!!.isCancelled)
        launcher.start()
        assertTrue(loop.job!!.isActive)
    }
}
