package app.account

import android.webkit.WebView
import android.widget.TextView
import com.misavo.android.AppStarter
import com.misavo.states.getRootState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings page (the account menu's "Settings"): the signed-in e-mail, the site's pages, the sign-out. */
@RunWith(RobolectricTestRunner::class)
class ParametersScreenTest {

    @After
    fun closeScreens() = SignedInShopper.closeAll()

    @Test
    fun signingOutAsksForAConfirmationThenClosesTheSession() {
        val main = SignedInShopper.start("settings@example.org")
        SignedInShopper.tap(main, "Account")
        val page = SignedInShopper.tapInto(main, "Settings")
        val texts = SignedInShopper.textsShowing(page, "(settings@example.org)")
        assertTrue(texts.toString(), texts.containsAll(listOf("Settings", "Terms of sale", "Sign out")))
        // the site's pages (config.json of the backend replacement) open in the web page screen, titled with the row's label
        for ((label, path) in listOf("Behind the scenes" to "fabrication", "Our stores" to "boutiques")) {
            val web = SignedInShopper.tapInto(page, label)
            assertTrue(AppStarter.visibleTexts(web).contains(label))
            assertEquals(AppStarter.backend.baseUrl + path, shadowOf(AppStarter.viewIn<WebView>(web.window.decorView)!!).lastLoadedUrl)
        }

        assertTrue(SignedInShopper.tap(page, "Sign out"))
        assertNotNull(getRootState().connectedState)
        assertTrue(SignedInShopper.tap(page, "OK"))
        SignedInShopper.waitUntil { getRootState().connectedState == null }

        assertNull(getRootState().connectedState)
        // the sign-out's purge leaves the first launch spent: the next start welcomes the shopper without the onboarding
        com.misavo.android.AppStarter.launchShown()
        SignedInShopper.waitUntil { app.pager.DefaultScreenState.instance.currentState.screens.any { it is connection.ConnectionScreen } }
        assertTrue(app.pager.DefaultScreenState.instance.currentState.screens.none { it is app.onboarding.OnboardingScreen })
    }

    @Test
    fun theSignedInEmailShowsInThePageSubtitle() {
        val main = SignedInShopper.start("subtitle@example.org")
        SignedInShopper.tap(main, "Account")
        val page = SignedInShopper.tapInto(main, "Settings")
        SignedInShopper.textsShowing(page, "(subtitle@example.org)")
        assertEquals("(subtitle@example.org)", page.findViewById<TextView>(com.misavo.android.R.id.header_subtitle_text)?.text.toString())
    }
}
