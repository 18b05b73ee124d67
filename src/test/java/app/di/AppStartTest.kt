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
}
