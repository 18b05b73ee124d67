package app.screens

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.account.SignedInShopper
import com.misavo.android.AppStarter
import com.misavo.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SimpleWebViewTest {

    @After
    fun clearStack() = SignedInShopper.closeAll()

    /** The account menu's "Terms of sale" opens the site's page in a web page titled with the row's label. */
    @Test
    fun aWebPageShowsItsTitleAndOpensItsAddress() {
        val main = SignedInShopper.start()
        SignedInShopper.tap(main, "Account")
        SignedInShopper.textsShowing(main, "Terms of sale")
        val page = SignedInShopper.tapInto(main, "Terms of sale")
        assertTrue(AppStarter.visibleTexts(page).contains("Terms of sale"))
        // the header reads as a bar: its back button at the start of the title's row
        val title = AppStarter.shownView(page.window.decorView) { it is TextView && it.text.toString() == "Terms of sale" }!!
        val back = page.findViewById<View>(R.id.back_button)!!
        assertTrue(back.right <= title.left && back.top < title.bottom && title.top < back.bottom)
        // config.json of the backend replacement: the terms of sale are at /cgv
        assertEquals(AppStarter.backend.baseUrl + "cgv", shadowOf(AppStarter.viewIn<WebView>(page.window.decorView)!!).lastLoadedUrl)
    }
}
