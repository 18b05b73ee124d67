package app.account

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.pager.BaseScreen3
import app.pager.DefaultScreenState
import app.pager.HostActivity
import com.misavo.android.BaseActivity
import credits.GiftCardsScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The gift-card balance page, opened from the signed-in account menu. */
@RunWith(RobolectricTestRunner::class)
class GiftCardsScreenTest {

    @After
    fun closeScreens() = SignedInShopper.closeAll()

    @Test
    fun theAccountMenuOpensTheGiftCardBalanceForm() {
        SignedInShopper.chooseCountry()
        val menu = SignedInShopper.show(AccountMenuPage(SignedInShopper.signIn("gift-cards@example.org")))
        SignedInShopper.textsShowing(menu, "Gift card balance")
        assertTrue(SignedInShopper.tap(menu, "Gift card balance"))

        val screen = DefaultScreenState.instance.currentState.screens.last() as GiftCardsScreen
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseActivity::class.java)
            .putExtra(HostActivity.EXTRA_VIEW_KEY, (screen.proxy as BaseScreen3<*>).viewKey)
        val page = Robolectric.buildActivity(BaseActivity::class.java, intent).setup().get()
        fun edits(v: View): List<EditText> = if (v is EditText) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { edits(g.getChildAt(it)) } } ?: emptyList()
        SignedInShopper.waitUntil { edits(page.window.decorView).any { it.isShown } }
        assertEquals(listOf("Card number", "Amount"), edits(page.window.decorView).filter { it.isShown }.map { it.hint.toString() })
    }
}
