package app.account

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.misavo.android.AppStarter
import com.misavo.android.R
import com.misavo.states.getRootState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The gift-card balance page, opened from the signed-in account menu. */
@RunWith(RobolectricTestRunner::class)
class GiftCardsScreenTest {

    @After
    fun closeScreens() = SignedInShopper.closeAll()

    /**
     * The balance of an e-card bought in an order, for its code and its receiver's e-mail: the page sends its second
     * field as the e-mail (AccountStore.checkECardBalance(email, password); the form's view names it email).
     */
    @Test
    fun theAccountMenuOpensTheGiftCardBalanceFormWhichShowsABoughtCardsBalance() {
        val main = SignedInShopper.start("gift-cards@example.org")
        SignedInShopper.order(getRootState().connectedConfState!!, """{"priceTaxIncluded":25,"receiverEmail":"gift-receiver@example.org"}""")
        val code = AppStarter.backend.orders.ecards.entries.single { it.value.email == "gift-receiver@example.org" }.key
        SignedInShopper.tap(main, "Account")
        val page = SignedInShopper.tapInto(main, "Gift card balance")
        fun edits(v: View): List<EditText> = if (v is EditText) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { edits(g.getChildAt(it)) } } ?: emptyList()
        SignedInShopper.waitUntil { edits(page.window.decorView).any { it.isShown } }
        val fields = edits(page.window.decorView).filter { it.isShown }
        assertEquals(listOf("Card number", "Amount"), fields.map { it.hint.toString() })

        fields[0].setText(code)
        fields[1].setText("gift-receiver@example.org")
        SignedInShopper.tap(page.findViewById<View>(R.id.verify)!!)
        fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
        fun alert() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { d -> d.window?.decorView?.let { texts(it) }.orEmpty() }
        SignedInShopper.waitUntil { alert().any { it.startsWith("Balance") } }
        assertTrue(alert().toString(), "Balance of the card: €25" in alert())
    }
}
