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

    /** The help page, reached from the launcher as a signed-in shopper reaches it (Account, then Help), once its texts show. */
    private fun helpPage(email: String): android.app.Activity {
        val main = SignedInShopper.start(email)
        SignedInShopper.tap(main, "Account")
        return SignedInShopper.tapInto(main, "Help").also { SignedInShopper.textsShowing(it, "Call us: 01 23 45 67 89") }
    }

    @Test
    fun theHelpEntryOpensItsPageInTheApp() {
        val page = helpPage("help@example.org")

        assertTrue(SignedInShopper.tap(page, "Call us: 01 23 45 67 89"))
        SignedInShopper.waitUntil { DefaultScreenState.instance.currentState.screens.last() is SimpleWebView }

        assertTrue(DefaultScreenState.instance.currentState.screens.last() is SimpleWebView)
    }

    /** The help page's FAQ button opens the country's FAQ page; a page off the app's site opens in the browser. */
    @Test
    fun theFaqButtonOpensTheFaqPageInTheBrowser() {
        val page = helpPage("faq@example.org")

        SignedInShopper.tap(page.findViewById<android.view.View>(com.misavo.android.R.id.three_button_second_button)!!)
        SignedInShopper.waitUntil { org.robolectric.Shadows.shadowOf(page).peekNextStartedActivity() != null }

        val browser = org.robolectric.Shadows.shadowOf(page).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, browser.action)
        val faq = com.misavo.states.getRootState().confState!!.country.urls.faq!!
        assertTrue(browser.dataString, browser.dataString!!.endsWith(faq))
    }
}
