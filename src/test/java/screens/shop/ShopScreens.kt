package screens.shop

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.SignedInShopper
import app.di.AppStart
import app.pager.BaseScreen
import app.pager.BaseScreen3
import app.pager.DefaultScreenState
import app.pager.HostActivity
import app.state2.ConfState
import com.misavo.android.AppStarter
import com.misavo.android.BaseActivity
import com.misavo.android.R
import com.misavo.states.getRootState
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The shop's screens as the program reaches them: a country chosen at the start, a screen pushed and its host activity made. */
object ShopScreens {

    /** The root state of the start (AppStart.restoreState) with the backend's first country chosen (as the country selection saves it). */
    fun conf(): ConfState {
        AppStarter.backend
        return runBlocking {
            val business = AppStart.restoreState().configBusiness
            business.selectCountry(business.getCountries().first())
        }
    }

    /** [screen] pushed on the root stack and shown by its host activity, which waits for what it loads. */
    fun show(screen: BaseScreen<*>): HostActivity {
        // The app lets one tap through each 500 ms, timed on the clock, which each test starts again.
        di.ViewUtils::class.java.getDeclaredField("lastClickAt").apply { isAccessible = true }.setLong(di.ViewUtils, 0L)
        DefaultScreenState.instance.push(screen, null)
        // The root stack publishes its screens on the main looper: its host activity finds its screen there.
        ShadowLooper.idleMainLooper()
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseActivity::class.java)
            .putExtra(HostActivity.EXTRA_VIEW_KEY, (screen.proxy as BaseScreen3<*>).viewKey)
        return settle(Robolectric.buildActivity(BaseActivity::class.java, intent).setup().get())
    }

    /** The app started from its launcher (signed in as [email] when given, [country] picked at the start) and its Shop tab shown: the main screen's activity. */
    fun shopTab(email: String? = null, country: String? = null): Activity = SignedInShopper.start(email, country).also {
        SignedInShopper.tap(it, "Shop")
        SignedInShopper.textsShowing(it, "Mailles")
    }

    /** From the Shop tab, the page of [name] (its card's picture in the Robes list), shown in the tab once its size shows: the main screen's activity. */
    fun productPage(name: String = "Robe Nina", email: String? = null, country: String? = null): Activity {
        val main = shopTab(email, country)
        SignedInShopper.tap(main, "Robes")
        tapPicture(main, name)
        SignedInShopper.waitUntil { shown(main) { it is AutoCompleteTextView && it.text.isNotEmpty() } != null }
        return main
    }

    /** From the Shop tab, the results of [query] typed in the tab's search bar (the keyboard's Done), in the tab: the main screen's activity. */
    fun search(query: String): Activity {
        val main = shopTab()
        // the bar (the field's parent) shows in the window; its field comes with the tap
        val bar = shown(main) { v -> v is ViewGroup && (0 until v.childCount).any { v.getChildAt(it) is EditText } } as ViewGroup
        val field = (0 until bar.childCount).map(bar::getChildAt).filterIsInstance<EditText>().first()
        SignedInShopper.tap(bar)
        field.setText(query)
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        return main
    }

    /** Taps the shown view of id [id]: the activity of the screen it pushes (ended by SignedInShopper.closeAll). */
    fun tapInto(activity: Activity, id: Int): Activity = SignedInShopper.tapInto {
        shown(activity) { it.id == id }?.let { SignedInShopper.tap(it); true } ?: false
    }

    /** The first view of [activity] that [test] takes, showing in the window (scrolled to as a user does: AppStarter.shownView). */
    fun shown(activity: Activity, test: (View) -> Boolean): View? = AppStarter.shownView(activity.window.decorView, test)

    /** The first list of [activity] scrolled to its end (laid out again at once, as a fling leaves it). */
    fun scrollToEnd(activity: Activity) {
        val list = AppStarter.viewIn<RecyclerView>(activity.window.decorView)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
    }

    /** A second passes, as between two taps of a user (the app lets one tap through each 500 ms). */
    fun pause() = ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)

    fun <A : Activity> settle(activity: A): A {
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        return activity
    }

    /** Every view of the activity's window. */
    fun views(activity: Activity): List<View> = views(activity.window.decorView)

    /** [root] and every view under it. */
    fun views(root: View): List<View> {
        val all = mutableListOf<View>()
        fun walk(view: View) {
            all += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return all
    }

    /**
     * A tap on the picture of the product card showing [name] (the first clickable picture of the list's row that shows
     * the name), once the row's carousel has laid its picture out.
     */
    fun tapPicture(activity: Activity, name: String) {
        var picture: View? = null
        SignedInShopper.waitUntil { picture = cardPicture(activity, name); picture != null }
        (picture ?: error("no picture on the card of $name")).performClick()
        settle(activity)
    }

    private fun cardPicture(activity: Activity, name: String): View? {
        var card: View? = shown(activity) { it is TextView && it.text.toString() == name }
        while (card != null && card.parent !is RecyclerView) card = card.parent as? View
        return (card as? ViewGroup)?.let { group -> AppStarter.shownView(group) { it is ImageView && it !is ImageButton && it.isClickable } }
    }

    fun clear() {
        AppStarter.clearStacks()
    }

    /**
     * From the launcher ([email]: signed in), the home's e-card page (the feed's end, "Offrir") filled with its first
     * amount, Paul Martin to Marie Durand at marie@example.org, [message] and a send date, then its add-to-basket:
     * the main screen's activity once the basket holds the card.
     */
    fun eCardBasket(email: String? = null, message: String? = null): Activity {
        val page = eCardPage(email)
        type(page, R.string.ecardSenderFirstNameHint, "Paul")
        type(page, R.string.ecardSenderLastNameHint, "Martin")
        type(page, R.string.ecardRecipientFirstNameHint, "Marie")
        type(page, R.string.ecardRecipientLastNameHint, "Durand")
        type(page, R.string.ecardEmailHint, "marie@example.org")
        type(page, R.string.ecardConfirmEmailHint, "marie@example.org")
        message?.let { type(page, R.string.ecardMessageHint, it) }
        pause()
        AppStarter.tap(page, RuntimeEnvironment.getApplication().getString(R.string.ecardDateHint))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        pause()
        AppStarter.tap(page, RuntimeEnvironment.getApplication().getString(R.string.ecardAddToBasket))
        SignedInShopper.waitUntil { getRootState().cartState?.cart?.items.orEmpty().isNotEmpty() }
        return page
    }

    /** From the launcher ([email]: signed in), the home's e-card page (the feed's end, "Offrir"), once its amounts show: the main screen's activity. */
    fun eCardPage(email: String? = null): Activity = SignedInShopper.start(email).also { page ->
        // the feed's blocks come in as they load: the end is scrolled to until the e-card block shows
        SignedInShopper.waitUntil { scrollToEnd(page); "Offrir" in AppStarter.visibleTexts(page) }
        SignedInShopper.tap(page, "Offrir")
        SignedInShopper.textsShowing(page, "€25")
    }

    /** Types [text] in the page's field whose hint is the string [hint]. */
    fun type(page: Activity, hint: Int, text: String) = views(page).filterIsInstance<TextInputLayout>()
        .first { it.hint?.toString() == RuntimeEnvironment.getApplication().getString(hint) }.editText!!.setText(text)
}
