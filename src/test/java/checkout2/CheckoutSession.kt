package checkout2

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.TextView
import app.account.SignedInShopper
import com.misavo.android.R
import com.adyen.checkout.dropin.internal.ui.DropInActivity
import com.misavo.model.adyen.MisavoDropinService
import com.misavo.states.getRootState
import screens.shop.ShopScreens
import app.di.AppStart
import app.pager.BaseScreen
import app.pager.BaseScreen3
import app.pager.DefaultScreenState
import app.pager.HostActivity
import app.state2.ConfState
import app.state2.ConnectedState
import app.state2.RootState
import com.misavo.android.AppStarter
import com.misavo.android.BaseActivity
import com.misavo.states.ConnectedStateInfos
import com.misavo.states.Token
import combinedata.CachePolicies
import di.ViewUtils
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * A shopper of the backend replacement who chose France and holds a cart, as the start and the product page leave
 * them; opens checkout screens the way the root stack does (each in the host activity it starts).
 */
class CheckoutSession(ean: String, connected: Boolean, iso: String = "FR") {
    val root: RootState
    val conf: ConfState
    /** The signed-in shopper's account on the backend replacement (null when not connected). */
    var userId: String? = null

    init {
        lastClickAt(0L)
        AppStarter.backend
        root = runBlocking { AppStart.restoreState() }
        // as the start loads it (AppStart.start)
        runBlocking { root.configBusiness.updateConfigAndComputeBlockedStatus() }
        conf = runBlocking { root.configBusiness.selectCountry(root.configBusiness.getCountries().first { it.iso2 == iso }) }
        if (connected) {
            val backend = AppStarter.backend
            val user = backend.accounts.create("shopper${System.nanoTime()}@example.com", "x", "Anne", "Martin")
            userId = user.id
            val now = System.currentTimeMillis()
            val token = Token(backend.signIn.sign(user, "Bearer", 3600), now + 3_600_000, backend.signIn.sign(user, "Refresh", 86400), now + 86_400_000)
            root.connectedState = ConnectedState(root, ConnectedStateInfos(token, user.id))
        }
        root.cartState = runBlocking { root.sessionActions.loadCartState(conf, ean, false, null, null) }
    }

    /** Two of the article reach the shop's campaign, whose gift the cart takes as the gift step does (CartBMImpl.updateProductItem). */
    fun takeTheCampaignsGift() {
        val cartState = root.cartState!!
        AppStarter.backend.carts.get(cartState.cartId).lines.single().qty = 2
        runBlocking {
            val operation = cartState.addressActions.loadOperations(conf, root.connectedState!!).single()
            cartState.addressActions.updateProductItem(conf, operation, operation.articles.first())
        }
    }

    /** Pushes [screen] on the root stack (its first entry) and returns its host activity, once shown. */
    fun open(screen: BaseScreen<*>): Activity {
        DefaultScreenState.instance.push(screen, null)
        // The root stack hands its screens to the hosts through the main looper: the host must find its screen there
        // (a host made before that closes itself as a screen gone from the stack).
        shadowOf(Looper.getMainLooper()).idle()
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseActivity::class.java)
            .putExtra(HostActivity.EXTRA_VIEW_KEY, (screen.proxy as BaseScreen3<*>).viewKey)
        return Robolectric.buildActivity(BaseActivity::class.java, intent).setup().get().also { shown() }
    }

    /**
     * Lets the work settle (about a second), or with [opens] waits up to 60 s for the activity a change of the root
     * stack starts; returns that activity, made and shown, if one started.
     */
    fun shown(opens: Boolean = false): Activity? {
        var activity: Activity? = null
        var rounds = 0
        while (rounds++ < 20 || (opens && activity == null && rounds < 1200)) {
            shadowOf(Looper.getMainLooper()).idle()
            // an activity of the app (an intent for another app, e.g. the mail app, stays for the test to read)
            val application = shadowOf(RuntimeEnvironment.getApplication())
            if (application.peekNextStartedActivity()?.component != null) application.nextStartedActivity.let { intent ->
                activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
                rounds = 0
            }
            Thread.sleep(50)
        }
        return activity
    }

    /**
     * Taps the shown view with [text] (or its clickable parent), past the taps' debounce; lets the work settle and
     * returns the activity the tap started, if any (with [opens]: waits for it).
     */
    fun tap(activity: Activity, text: String, opens: Boolean = false) =
        tap(waitFor { find(activity.window.decorView) { it is TextView && it.text.toString() == text } }, opens)

    fun tapId(activity: Activity, id: Int) = tap(waitFor { find(activity.window.decorView) { it.id == id } }, false)

    /** Taps the view [id] of the sheet (dialog) shown last, past the taps' debounce; lets the work settle. */
    fun tapInSheet(id: Int) = tap(waitFor { ShadowDialog.getLatestDialog()?.findViewById(id) }, false)

    /** The view [found] finds, once there (it may come with the backend's answer). */
    private fun waitFor(found: () -> View?): View {
        app.account.SignedInShopper.waitUntil { found() != null }
        return found()!!
    }

    private fun tap(view: View, opens: Boolean): Activity? {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        var clickable: View? = view
        while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
        (clickable ?: view).performClick()
        return shown(opens)
    }

    /** The view under [view] that [test] takes, showing in the window (scrolled to as a user does). */
    private fun find(view: View, test: (View) -> Boolean): View? = AppStarter.shownView(view, test)

    companion object {
        /**
         * The basket as a shopper reaches it from the launcher ([email]: signed in): the Shop tab's dresses, Robe Alma
         * added from its page (a size in stock), then the tab bar's basket item (its count); its activity (ended by closeAll).
         * [country]: the one picked at the start (SignedInShopper.start).
         */
        fun basketFromLauncher(email: String? = null, country: String? = null): Activity {
            val main = ShopScreens.productPage("Robe Alma", email, country)
            // its first size (XS in black) is out of stock: the shopper picks the next one
            val size = ShopScreens.shown(main) { it is AutoCompleteTextView } as AutoCompleteTextView
            size.onItemClickListener.onItemClick(ListView(main).apply { adapter = size.adapter }, null, 1, 1L)
            ShopScreens.pause()
            SignedInShopper.tap(ShopScreens.shown(main) { it.id == R.id.add_product_button }!!)
            SignedInShopper.textsShowing(main, "1")
            return SignedInShopper.tapInto(main, "1")
        }

        /**
         * The thank-you page as a shopper reaches it from the launcher ([email]: signed in, with a saved address that
         * bills the order): the basket's Order, the packaging and delivery steps' buttons (pick-up in store), the
         * summary's Pay, the card among the drop-in's methods, approved on the card page; its activity (ended by closeAll).
         * With [free]: an order at zero (a promo code taking the whole price off, applied to the cart), which the summary's
         * Pay orders without a payment. [choose] makes the delivery step's choice (pick-up in store unless given), [total] the
         * cart's total it leaves.
         */
        fun thankYouFromLauncher(email: String, free: Boolean = false, total: String = if (free) "€0" else "€129", choose: (delivery: Activity) -> Unit = { delivery ->
            SignedInShopper.waitUntil { SignedInShopper.tap(delivery, "Retrait en boutique") }
            SignedInShopper.waitUntil { AppStarter.backend.carts.get(getRootState().cartState!!.cartId).let { it.shippingMode == "shop" && it.billing != null } }
        }): Activity {
            val basket = basketFromLauncher(email)
            val me = getRootState().connectedState!!
            SignedInShopper.call("POST", "v1/user/${me.key}/address", """{"firstName":"Ana","lastName":"Roy","address":"1 rue A","postcode":"75001","city":"Paris","countryCode":"FR"}""", me.token.access)
            if (free) SignedInShopper.call("POST", "v1/order/${getRootState().cartState!!.cartId}/code", """{"code":"OFFERT100"}""", me.token.access)
            val delivery = SignedInShopper.tapInto(SignedInShopper.tapInto(basket, "Order"), "My basket — €129")
            choose(delivery)
            val summary = SignedInShopper.tapInto(delivery, "My basket — $total")
            val app = shadowOf(RuntimeEnvironment.getApplication())
            fun started(): Intent {
                var intent: Intent? = null
                SignedInShopper.waitUntil { app.nextStartedActivity?.also { intent = it } != null }
                return intent ?: error("no activity started")
            }
            while (app.nextStartedActivity != null) continue
            val paying = DefaultScreenState.instance.currentState.screens
            val bought = AppStarter.backend.carts.get(getRootState().cartState!!.cartId).lines.mapNotNull { l -> l.sku?.let { it to l.qty } }
            SignedInShopper.waitUntil { SignedInShopper.tap(summary, "Pay $total") }
            if (!free) {
                val dropIn = dropIn(started())
                SignedInShopper.waitUntil { SignedInShopper.tap(dropIn.get(), "Carte bancaire") }
                val back = SignedInShopper.call("POST", started().dataString!!.removePrefix(AppStarter.backend.baseUrl), "decision=approve", form = true)
                // the card page sends the shopper back to the app on the drop-in's return address
                dropIn.newIntent(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(back.headers().firstValue("Location").get())))
                SignedInShopper.waitUntil { dropIn.get().isFinishing }
                dropIn.pause().stop().destroy()
            }
            // the order's confirmation follows the orders' refresh a while after (the main looper's clock goes on meanwhile)
            SignedInShopper.waitUntil {
                org.robolectric.shadows.ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
                DefaultScreenState.instance.currentState.screens.lastOrNull() is OrderConfirmationPresenter
            }
            while (app.nextStartedActivity != null) continue
            // the basket and the steps the confirmation took off the stack end (as closeAll ends the screens of a stack)
            (paying - DefaultScreenState.instance.currentState.screens).forEach { it.coroutineContext.cancel() }
            // the article's stock comes back for the next tests (the catalogue holds only a few of each)
            bought.forEach { (sku, qty) -> sku.stock += qty }
            return SignedInShopper.open(DefaultScreenState.instance.currentState.screens.last() as OrderConfirmationPresenter)
        }

        /** The drop-in the summary's Pay starts ([started]: its intent), bound to the app's drop-in service as Android binds it. */
        fun dropIn(started: Intent): org.robolectric.android.controller.ActivityController<DropInActivity> {
            val app = RuntimeEnvironment.getApplication()
            val service = Robolectric.buildService(MisavoDropinService::class.java).create().get()
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MisavoDropinService::class.java), service.onBind(started))
            return Robolectric.buildActivity(DropInActivity::class.java, started).setup()
        }
    }

    /** The taps' debounce keeps the last tap's time for the process, while each test's clock starts anew. */
    private fun lastClickAt(time: Long) =
        ViewUtils::class.java.getDeclaredField("lastClickAt").apply { isAccessible = true }.setLong(ViewUtils, time)

    /** What the next test starts from: no screen, no saved state (once the pending saves ran), no tap kept. */
    fun close() {
        shadowOf(Looper.getMainLooper()).idle()
        lastClickAt(0L)
        AppStarter.clearStacks()
        CachePolicies.mainCache().clear()
        runBlocking { AppStart.restoreState() }
    }
}
