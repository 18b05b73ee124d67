package app.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.pager.DefaultScreenState
import app.pager.NavigationState
import app.pager.RootStack
import app.pager.ScopeResult
import com.misavo.android.AppStarter
import com.misavo.states.getRootState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLEncoder

/** The account tab, signed out and signed in, driven from the start as a user taps through it. */
@RunWith(RobolectricTestRunner::class)
class AccountTabTest {

    @After
    fun clearStack() {
        settle()
        made.reversed().forEach { c -> runCatching { c.pause().stop().destroy() }.onFailure { println("destroy: $it") } }
        SignedInShopper.closeAll()
    }

    private fun settle() = repeat(10) { ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(50) }

    /** A tap after the taps' debounce (500 ms), then the work it starts. */
    private fun tap(a: Activity, text: String) {
        Thread.sleep(600)
        AppStarter.tap(a, text)
        settle()
    }

    /** The first activity of the start (the started activities are followed from it). */
    private lateinit var first: Activity

    /** The activities made here, destroyed after the test (each follows the back presses of later tests until then). */
    private val made = mutableListOf<ActivityController<out Activity>>()

    /** Makes the activities started meanwhile, as Android does, until one shows [text]; returns it. */
    private fun shown(text: String): Activity {
        val seen = mutableListOf<List<String>>()
        repeat(50) {
            settle()
            val intent = Shadows.shadowOf(first).nextStartedActivity
            if (intent != null) {
                val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
                made += controller
                settle()
                val a = controller.get()
                if (AppStarter.visibleTexts(a).contains(text)) return a
                seen += AppStarter.visibleTexts(a)
            }
        }
        error("no activity shows \"$text\": $seen")
    }

    /** The start with the country confirmed and the welcome left (signed in as [email] if given), then the account tab tapped. */
    private fun accountPage(email: String? = null): Activity {
        first = SignedInShopper.start(email)
        SignedInShopper.tap(first, "Account")
        SignedInShopper.textsShowing(first, if (email == null) "Sign in" else "My orders")
        return first
    }

    /** The sign-in page (the backend's stand-in) logs the shopper in and sends the browser back with a code. */
    private fun logIn(pageUrl: String, email: String): String {
        val redirect = URI(pageUrl).query.split('&').first { it.startsWith("redirect_uri=") }.substringAfter('=')
        val form = mapOf("redirect_uri" to redirect, "username" to email, "password" to "secret12", "firstName" to "Ada", "lastName" to "Lovelace")
            .entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
        val c = URL(pageUrl.substringBefore('?')).openConnection() as HttpURLConnection
        c.instanceFollowRedirects = false
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write(form.toByteArray()) }
        assertEquals(302, c.responseCode)
        return c.getHeaderField("Location")
    }

    /**
     * Signed out, the account tab shows its menu (its first rows: the connect button and the site's pages); the connect
     * button opens the sign-in screen.
     */
    @Test
    fun signedOutAccountTabShowsTheMenu() {
        val page = accountPage()
        val texts = AppStarter.visibleTexts(page)
        assertTrue(texts.toString(), texts.containsAll(listOf("Sign in", "Terms of sale", "Behind the scenes", "Our stores")))
        assertEquals(emptyList<View>(), AppStarter.blankButtons(page.window.decorView))
        // the site's pages (config.json of the backend replacement) open in the web page screen, titled with the row's label
        for ((label, path) in listOf("Behind the scenes" to "fabrication", "Our stores" to "boutiques")) {
            val web = SignedInShopper.tapInto(page, label)
            assertTrue(AppStarter.visibleTexts(web).contains(label))
            assertEquals(AppStarter.backend.baseUrl + path, Shadows.shadowOf(AppStarter.viewIn<WebView>(web.window.decorView)!!).lastLoadedUrl)
        }
        assertTrue(SignedInShopper.textsShowing(SignedInShopper.tapInto(page, "Sign in"), "Log in").contains("Create an account"))
    }

    /** The next activity started with [action] (the ones started before it, already followed, are passed). */
    private fun started(action: String): Intent {
        val app = Shadows.shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedActivity ?: error("nothing started with $action")
            if (intent.action == action) return intent
        }
    }

    /** Scrolls the page's list until its rows showing [texts] are shown (the menu's lower rows lie past the screen). */
    private fun reveal(page: Activity, vararg texts: String) {
        fun lists(v: View): List<androidx.recyclerview.widget.RecyclerView> = (if (v is androidx.recyclerview.widget.RecyclerView) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
        val list = lists(page.window.decorView).maxByOrNull { it.adapter?.itemCount ?: 0 }!!
        for (i in 0 until list.adapter!!.itemCount) {
            if (AppStarter.visibleTexts(page).containsAll(texts.toList())) break
            list.scrollToPosition(i)
            settle()
        }
    }

    /** Signed out, the menu's contact entry (ResultCallback 8) opens the help page. */
    @Test
    fun theMenuContactEntryOpensTheHelpPage() {
        val page = accountPage()
        reveal(page, "Contact")
        tap(page, "Contact")
        assertTrue(AppStarter.visibleTexts(shown("Call us: 01 23 45 67 89")).isNotEmpty())
    }

    /** Signed out, the menu lists the site's pages once: its copyright line is its last row. */
    @Test
    fun theMenuEndsWithItsCopyright() {
        var row = AppStarter.shownView(accountPage().window.decorView) { it is android.widget.TextView && it.text == "© Maison Nova" }!!
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        val list = row.parent as androidx.recyclerview.widget.RecyclerView
        assertEquals(list.adapter!!.itemCount - 1, list.getChildAdapterPosition(row))
    }

    /**
     * Signed out, the menu's "View" entry opens the system's notification settings of the app and its "Open" entry
     * (ViewModelAction 6) the app's page in the store.
     */
    @Test
    fun theMenuOpensTheNotificationSettingsAndTheStorePage() {
        val page = accountPage()
        reveal(page, "View", "Open")
        tap(page, "View")
        assertEquals(RuntimeEnvironment.getApplication().packageName,
            started("android.settings.APP_NOTIFICATION_SETTINGS").getStringExtra(android.provider.Settings.EXTRA_APP_PACKAGE))
        tap(page, "Open")
        val store = started(Intent.ACTION_VIEW).dataString!!
        assertTrue(store, store.endsWith("details?id=com.boutique.android"))
    }

    /**
     * The welcome's "Create an account" (SerializerFactory 13: the sign-up click tracked, then the sign-in page, which
     * makes the account on first use) opens the sign-in page; the code it sends back signs the new shopper in.
     */
    @Test
    fun creatingAnAccountSignsTheNewShopperIn() {
        first = AppStarter.launchShown()
        AppStarter.confirmCountry(first)
        SignedInShopper.tap(shown("Create an account"), "Create an account")
        settle()
        val opened: Intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val back = logIn(opened.dataString!!, "new.shopper@example.com")
        runBlocking { getRootState().session.load(back.substringAfter("code=")) }
        settle()
        assertTrue(DefaultScreenState.instance.currentState.screens.none { it is connection.ConnectionScreen })
        assertTrue(getRootState().connectedConfState != null)
    }

    /**
     * The sign-in screen the first start welcomes a signed-out shopper with: its "Log in" opens the sign-in page outside
     * the app, whose code link back signs the shopper in; the account tab then shows the signed-in account's three tabs.
     */
    @Test
    fun signingInShowsTheSignedInAccount() {
        val texts = AppStarter.visibleTexts(accountPage("ada@example.com"))
        assertTrue(texts.toString(), texts.containsAll(listOf("My account", "My orders", "My returns")))
        assertTrue(DefaultScreenState.instance.currentState.screens.none { it is connection.ConnectionScreen })
    }

    /**
     * A new shopper signing in is asked the communication choice once (SignedInShopper.start answers it: no news): the
     * account keeps the answer, and the account tab, after the next start, asks no more.
     */
    @Test
    fun aNewShoppersCommunicationChoiceIsAskedOnce() {
        accountPage("asked@example.com")
        assertEquals(false, AppStarter.backend.accounts.byEmail("asked@example.com")!!.newsletter)
        runBlocking { getRootState().connectedConfState!!.paymentActions.userInfosState.awaitValue(null) }
        settle()
        assertTrue(DefaultScreenState.instance.currentState.screens.none { it is app.screens.CommunicationConsentDialog })
    }
}
