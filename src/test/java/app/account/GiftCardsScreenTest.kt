package app.account

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.pager.DefaultScreenState
import credits.GiftCardsScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        val page = SignedInShopper.open(screen)
        fun edits(v: View): List<EditText> = if (v is EditText) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { edits(g.getChildAt(it)) } } ?: emptyList()
        SignedInShopper.waitUntil { edits(page.window.decorView).any { it.isShown } }
        assertEquals(listOf("Card number", "Amount"), edits(page.window.decorView).filter { it.isShown }.map { it.hint.toString() })
    }
}
