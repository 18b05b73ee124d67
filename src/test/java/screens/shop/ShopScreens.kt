package screens.shop

import android.app.Activity
import android.content.Intent
import app.di.AppStart
import app.pager.BaseScreen
import app.pager.BaseScreen3
import app.pager.DefaultScreenState
import app.pager.HostActivity
import app.pager.NavigationState
import app.pager.RootStack
import app.pager.ScopeResult
import app.state2.ConfState
import com.misavo.android.AppStarter
import com.misavo.android.BaseActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        DefaultScreenState.instance.push(screen, null)
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseActivity::class.java)
            .putExtra(HostActivity.EXTRA_VIEW_KEY, (screen.proxy as BaseScreen3<*>).viewKey)
        return settle(Robolectric.buildActivity(BaseActivity::class.java, intent).setup().get())
    }

    /** The activity the program started last (a screen pushed above [from]), made. */
    fun next(from: Activity): HostActivity {
        val intent = shadowOf(from).nextStartedActivity ?: error("no screen was opened")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out HostActivity>
        return settle(Robolectric.buildActivity(type, intent).setup().get())
    }

    fun <A : Activity> settle(activity: A): A {
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        return activity
    }

    fun clear() {
        DefaultScreenState.instance.changeState(ScopeResult.State(emptyList(), null))
        RootStack.setState(NavigationState(emptyList(), null))
    }
}
