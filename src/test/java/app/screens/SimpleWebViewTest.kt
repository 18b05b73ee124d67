package app.screens

import android.content.Intent
import android.webkit.WebView
import app.pager.DefaultScreenState
import app.di.AppStart
import app.pager.BaseScreen3
import app.pager.HostActivity
import com.misavo.android.AppStarter
import com.misavo.android.BaseActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SimpleWebViewTest {

    @After
    fun clearStack() = AppStarter.clearStacks()

    @Test
    fun aWebPageShowsItsTitleAndOpensItsAddress() {
        runBlocking { AppStart.restoreState() } // the start's root state
        val url = AppStarter.backend.baseUrl + "cgv"
        val page = SimpleWebView("Conditions", url)
        DefaultScreenState.instance.push(page, null)
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseActivity::class.java)
            .putExtra(HostActivity.EXTRA_VIEW_KEY, (page.proxy as BaseScreen3<*>).viewKey)
        val activity = Robolectric.buildActivity(BaseActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        assertTrue(AppStarter.visibleTexts(activity).contains("Conditions"))
        val web = AppStarter.viewIn<WebView>(activity.window.decorView)!!
        assertEquals(url, shadowOf(web).lastLoadedUrl)
    }
}
