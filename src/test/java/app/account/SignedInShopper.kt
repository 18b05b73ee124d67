package app.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.TextView
import app.pager.BaseScreen
import app.pager.DefaultScreenState
import app.pager.HostActivity
import app.state2.ConnectedConfState
import com.misavo.android.BaseActivity
import com.misavo.android.AppStarter
import com.misavo.states.getRootState
import di.ViewUtils
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * A shopper of the backend replacement, signed in through its login page, whose code the app's own session trades
 * for tokens (as the sign-in page's redirect does), and orders this shopper paid on the backend.
 */
object SignedInShopper {
    private val client = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NEVER).build()
    private const val AUTH = "auth/realms/customer/protocol/openid-connect"

    internal fun call(method: String, path: String, body: String? = null, token: String? = null, form: Boolean = false): HttpResponse<String> {
        val b = HttpRequest.newBuilder(URI.create(AppStarter.backend.baseUrl + path))
            .method(method, body?.let { HttpRequest.BodyPublishers.ofString(it) } ?: HttpRequest.BodyPublishers.noBody())
            .header("Content-Type", if (form) "application/x-www-form-urlencoded" else "application/json")
        token?.let { b.header("Authorization", "Bearer $it") }
        return client.send(b.build(), HttpResponse.BodyHandlers.ofString())
    }

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")
    internal fun json(r: HttpResponse<String>) = Json.parseToJsonElement(r.body()).jsonObject

    /** Starts the app and confirms the country the selection offers (the first start's choice) when it shows. */
    fun chooseCountry() {
        val start = AppStarter.launchShown()
        fun find(v: View): View? = AppStarter.shownView(v) { it is TextView && it.text.toString() == "Confirm" }
        // the selection's Confirm shows once the countries are loaded (none shows when a country is kept)
        waitUntil { getRootState().confState != null || find(start.window.decorView) != null }
        find(start.window.decorView)?.performClick()
        waitUntil { getRootState().confState != null }
    }

    /**
     * The app started from its launcher as a shopper starts it the first time: the country confirmed, then the welcome
     * page left without an account; the main screen's activity, showing its tabs. Given [email], the shopper signs in
     * on the welcome page instead ("Log in": the sign-in page's code link comes back into the app as the browser sends
     * it) and starts the app again, signed in (the tabs made before the sign-in show the signed-out account). Given
     * [country] (its name), the shopper picks it in the selection's drop-down instead of the country it preselects.
     */
    fun start(email: String? = null, country: String? = null): Activity {
        val selection = AppStarter.launchShown()
        country?.let { name ->
            val field = AppStarter.viewIn<AutoCompleteTextView>(selection.window.decorView)!!
            waitUntil { (field.adapter?.count ?: 0) > 0 }
            val list = ListView(selection).apply { adapter = field.adapter }
            field.onItemClickListener.onItemClick(list, null, (0 until list.count).first { list.getItemAtPosition(it) == name }, 0L)
        }
        val main = AppStarter.confirmCountry(selection) { next() }
        val welcome = next()
        if (email == null) tap(welcome, "Continue without an account") else {
            tap(welcome, "Log in")
            val page = Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data!!
            val login = call("POST", "$AUTH/auth", "redirect_uri=${enc(page.getQueryParameter("redirect_uri")!!)}&username=${enc(email)}&password=secret1", form = true)
            val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(login.headers().firstValue("Location").get()))
                .setClass(RuntimeEnvironment.getApplication(), BaseActivity::class.java)
            Robolectric.buildActivity(BaseActivity::class.java, link).also { shown += it }.setup()
            waitUntil { getRootState().connectedConfState != null }
            answerConsent()
            // The first start's activities end as a process that ended does (a started one would take later back presses).
            shown.forEach { runCatching { it.pause().stop().destroy() } }
            shown.clear()
            return AppStarter.launchShown()
        }
        return main
    }

    /** The communication choice a new shopper is asked once signed in (the consent dialog's screen), answered: no news. */
    private fun answerConsent() {
        var dialog: Activity
        do dialog = next() while ("No, thank you" !in AppStarter.visibleTexts(dialog))
        tap(dialog, "No, thank you")
        tap(dialog, "Continue")
        waitUntil { DefaultScreenState.instance.currentState.screens.none { it is app.screens.CommunicationConsentDialog } }
    }

    /**
     * Taps the view showing [text] in [activity] (or its newest dialog) and returns the activity of the screen the tap
     * pushes, made as Android makes it once the tap's work off the main thread starts it (ended by [closeAll]).
     */
    fun tapInto(activity: Activity, text: String): Activity = tapInto { tap(activity, text) }

    /** [tapInto] for a tap that [tap] makes (true once made). */
    fun tapInto(tap: () -> Boolean): Activity {
        val started = Shadows.shadowOf(RuntimeEnvironment.getApplication())
        while (started.nextStartedActivity != null) continue
        waitUntil { tap() }
        return next()
    }

    /** The activity started next, made as Android makes it (ended by [closeAll]); waits up to 30 s for it. */
    private fun next(): Activity {
        var next: Intent? = null
        waitUntil { Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        val intent = next ?: error("no activity started")
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).also { shown += it }.setup().get().also { ShadowLooper.idleMainLooper() }
    }

    /** Runs the main looper until [done] (at most 30 s: a loaded machine answers slowly). */
    fun waitUntil(done: () -> Boolean) {
        for (i in 0 until 300) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(100)
        }
    }

    /**
     * Taps the view showing [text] in the window (or its clickable parent), scrolled to as a user does, in [activity] or,
     * when none shows there, in its newest dialog that shows one, past the app's double-tap guard; false when none shows.
     */
    fun tap(activity: Activity, text: String): Boolean {
        val test = { v: View -> v is TextView && v.text.toString() == text }
        val view = AppStarter.shownView(activity.window.decorView, test)
            ?: ShadowDialog.getShownDialogs().reversed().firstNotNullOfOrNull { d -> d.window?.decorView?.let { AppStarter.shownView(it, test) } }
            ?: return false
        tap(view)
        return true
    }

    /** Taps [view] (or its clickable parent) past the app's double-tap guard. */
    fun tap(view: View) {
        var tapped = view
        while (!tapped.isClickable && tapped.parent is View) tapped = tapped.parent as View
        // The guard's last tap time is static: an earlier test's clock may stand ahead of this one's.
        ViewUtils::class.java.getDeclaredField("lastClickAt").apply { isAccessible = true }.setLong(null, 0L)
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS)
        tapped.performClick()
        ShadowLooper.idleMainLooper()
    }

    private val shown = mutableListOf<ActivityController<out Activity>>()

    /** [screen] pushed and shown in its host activity, as the root stack shows a pushed screen. */
    fun show(screen: BaseScreen<*>): Activity {
        DefaultScreenState.instance.push(screen, null)
        return open(screen)
    }

    /** The host activity of [screen], already on the root stack, as the app makes it (ended by [closeAll]). */
    fun open(screen: BaseScreen<*>): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseActivity::class.java)
            .putExtra(HostActivity.EXTRA_VIEW_KEY, (screen.proxy as app.pager.BaseScreen3<*>).viewKey)
        return Robolectric.buildActivity(BaseActivity::class.java, intent).also { shown += it }.setup().get()
    }

    /** Ends the activities [show] opened and empties the stacks (their back observers would outlive the test). */
    fun closeAll() {
        shown.forEach { runCatching { it.pause().stop().destroy() } }
        shown.clear()
        AppStarter.backend.orders.cancelSeconds = 0
        // The file provider keeps the roots it read (the app's cache folder, which each test has anew) in a static map.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        AppStarter.clearStacks()
    }

    /** The texts showing in [activity]'s window once one of them is [text], scrolled to as a user does (at most 30 s). */
    fun textsShowing(activity: Activity, text: String): List<String> {
        waitUntil { AppStarter.shownView(activity.window.decorView) { it is TextView && it.text.toString() == text } != null }
        return AppStarter.visibleTexts(activity)
    }

    /** The code the sign-in page sends back to the app for [email] (its account made on first use). */
    private fun loginCode(email: String) = call("POST", "$AUTH/auth", "redirect_uri=${enc("shopapp://AND")}&username=${enc(email)}&password=secret1", form = true)
        .headers().firstValue("Location").get().substringAfter("code=")

    /** Signs [email] in (the country must be chosen): the root state's connected configuration. */
    fun signIn(email: String): ConnectedConfState {
        val code = loginCode(email)
        runBlocking { getRootState().session.load(code) }
        return getRootState().connectedConfState ?: error("no connected configuration after the sign-in")
    }

    /**
     * [email]'s account (made on first use) signed in on the backend's own sign-in page and token endpoint alone, the
     * app not told: its access token and key, for the data a test makes before the app loads the shopper's lists.
     */
    fun backendSignIn(email: String): Pair<String, String> {
        val code = loginCode(email)
        val token = json(call("POST", "$AUTH/token", "grant_type=authorization_code&code=$code", form = true)).getValue("access_token").jsonPrimitive.content
        return token to AppStarter.backend.accounts.byEmail(email)!!.id
    }

    /** An order of one article in stock (or of the e-card [ecard] describes alone), paid by card on the backend by the signed-in shopper of [state]; its number. */
    fun order(state: ConnectedConfState, ecard: String? = null) = order(state.connectedState.token.access, state.connectedState.key, ecard)

    /** As [order], for the user [me] of [token] (the app need not know the shopper yet: see [backendSignIn]). */
    fun order(token: String, me: String, ecard: String? = null): String {
        val sku = AppStarter.backend.catalog.products.first().variants.flatMap { it.items }.first { it.stock > 1 }
        val uuid = if (ecard != null) json(call("POST", "v1/order?countryCode=FR")).getValue("uuid").jsonPrimitive.content.also { call("POST", "v1/order/$it/ecard", ecard) }
            else json(call("POST", "v1/order/product?countryCode=FR", """{"eans":["${sku.ean}"]}""")).getValue("uuid").jsonPrimitive.content
        call("PUT", "v1/order/$uuid/user", token = token)
        val address = """{"firstName":"Ana","lastName":"Roy","address":"1 rue A","postcode":"75001","city":"Paris","countryCode":"FR","name":"M"}"""
        val cart = json(call("POST", "v1/payment/order-shipping-mode-uuid/$uuid/home/FR", """{"deliveryAddress":$address,"billingSameAsDelivery":true}"""))
        val total = cart.getValue("minorUnitsTotalPrice").jsonPrimitive.content
        val pay = "v1/user/$me/order/$uuid/payment"
        val redirect = json(call("POST", pay, """{"returnUrl":"adyencheckout://app","stateData":{"paymentMethod":{"type":"scheme","brand":"mc"},"amount":{"currency":"EUR","value":$total}}}""", token))
        val psp = redirect.getValue("action").jsonObject.getValue("url").jsonPrimitive.content.removePrefix(AppStarter.backend.baseUrl)
        val result = call("POST", psp, "decision=approve", form = true).headers().firstValue("Location").get().substringAfter("redirectResult=")
        return json(call("POST", "$pay/details", """{"details":{"redirectResult":"$result"}}""", token)).getValue("merchantReference").jsonPrimitive.content
    }
}
