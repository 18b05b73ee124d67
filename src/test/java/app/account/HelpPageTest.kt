package app.account

import app.pager.DefaultScreenState
import app.screens.SimpleWebView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The help page (the account menu's "Help"): its entry opens the help page of the site in the app's web view. */
@RunWith(RobolectricTestRunner::class)
class HelpPageTest {

    @After
    fun closeScreens() = SignedInShopper.closeAll()

    @Test
    fun theHelpEntryOpensItsPageInTheApp() {
        SignedInShopper.chooseCountry()
        val state = SignedInShopper.signIn("help@example.org")
        val page = SignedInShopper.show(AccountFormViewModel(state.confState))
        SignedInShopper.textsShowing(page, "Country: 01 23 45 67 89")

        assertTrue(SignedInShopper.tap(page, "Country: 01 23 45 67 89"))
        SignedInShopper.waitUntil { DefaultScreenState.instance.currentState.screens.last() is SimpleWebView }

        assertTrue(DefaultScreenState.instance.currentState.screens.last() is SimpleWebView)
    }
}
