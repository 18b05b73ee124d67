package app.screens

import android.webkit.WebView
import app.pager.DefaultScreenState
import com.misavo.android.AppStarter
import connection.ConnectionScreen
import di.ViewUtils
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @After
    fun clearStack() = AppStarter.clearStacks()

    /** Taps as a user does, past the app's double-tap guard (it drops a tap within 500 ms of the one before). */
    private fun tap(activity: android.app.Activity, text: String) {
        ViewUtils::class.java.getDeclaredField("lastClickAt").apply { isAccessible = true }.setLong(null, 0L)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        AppStarter.tap(activity, text)
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
    }

    /**
     * After the first start's Confirm, nobody signed in: the welcome sign-in page shows over the main tabs with its
     * three choices; going on without an account closes it.
     */
    @Test
    fun theFirstConfirmShowsTheWelcomeSignInPage() {
        val selection = AppStarter.launchShown()
        val welcome = AppStarter.nextShown(AppStarter.confirmCountry(selection))

        val texts = AppStarter.visibleTexts(welcome)
        assertTrue(texts.toString(), texts.containsAll(listOf("Log in", "Create an account", "Continue without an account")))
        tap(welcome, "Continue without an account")
        assertTrue(DefaultScreenState.instance.currentState.screens.none { it is ConnectionScreen })
        assertTrue(welcome.isFinishing)
    }

    /** The main screen's Web tab shows the country's site in a web page titled with the tab's label. */
    @Test
    fun theWebTabShowsTheCountrysSite() {
        val selection = AppStarter.launchShown()
        AppStarter.tap(selection, "Confirm")
        val main = AppStarter.nextShown(selection)
        tap(main, "Web")

        // the page's title under the bar's label
        assertEquals(2, AppStarter.visibleTexts(main).count { it == "Web" })
        // config.json of the backend replacement: the French site's root is /fr
        assertEquals(AppStarter.backend.baseUrl + "fr", shadowOf(AppStarter.viewIn<WebView>(main.window.decorView)!!).lastLoadedUrl)
    }
}
