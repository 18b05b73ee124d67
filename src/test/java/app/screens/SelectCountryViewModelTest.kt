package app.screens

import com.misavo.android.AppStarter
import com.misavo.states.getRootState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectCountryViewModelTest {

    @After
    fun clearStack() = AppStarter.clearStacks()

    /** At the first start, confirming the country offered saves it, and the main screen shows with its tabs. */
    @Test
    fun confirmingTheCountryAtTheFirstStartSavesItAndShowsTheMainTabs() {
        val selection = AppStarter.launchShown()
        AppStarter.tap(selection, "Confirm")
        val main = AppStarter.nextShown(selection)

        assertEquals("FR", getRootState().confState!!.country.iso2)
        val texts = AppStarter.visibleTexts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Home", "Shop", "Basket", "Account")))
    }
}
