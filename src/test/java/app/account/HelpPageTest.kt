package app.account

import app.pager.DefaultScreenState
import app.screens.SimpleWebView
import org.junit.After
import org.junit.Assert.assertEquals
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
        val main = SignedInShopper.start("help@example.org")
        SignedInShopper.tap(main, "Account")
        val page = SignedInShopper.tapInto(main, "Help")
        SignedInShopper.textsShowing(page, "Call us: 01 23 45 67 89")

        assertTrue(SignedInShopper.tap(page, "Call us: 01 23 45 67 89"))
        SignedInShopper.waitUntil { DefaultScreenState.instance.currentState.screens.last() is SimpleWebView }

        assertTrue(DefaultScreenState.instance.currentState.screens.last() is SimpleWebView)
    }

    /** The help page's FAQ button opens the country's FAQ page; a page off the app's site opens in the browser. */
    @Test
    fun theFaqButtonOpensTheFaqPageInTheBrowser() {
        SignedInShopper.chooseCountry()
        val state = SignedInShopper.signIn("faq@example.org")
        val page = SignedInShopper.show(AccountFormViewModel(state.confState))
        SignedInShopper.textsShowing(page, "Call us: 01 23 45 67 89")

        SignedInShopper.tap(page.findViewById<android.view.View>(com.misavo.android.R.id.three_button_second_button)!!)
        SignedInShopper.waitUntil { org.robolectric.Shadows.shadowOf(page).peekNextStartedActivity() != null }

        val browser = org.robolectric.Shadows.shadowOf(page).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, browser.action)
        val faq = com.misavo.states.getRootState().confState!!.country.urls.faq!!
        assertTrue(browser.dataString, browser.dataString!!.endsWith(faq))
    }
}
