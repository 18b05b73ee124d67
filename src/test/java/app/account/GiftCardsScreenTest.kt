package app.account

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.misavo.android.AppStarter
import com.misavo.states.getRootState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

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
        val (page, code) = balanceForm("gift-cards@example.org", "gift-receiver@example.org")
        verify(page, code, "gift-receiver@example.org")
        SignedInShopper.waitUntil { alert().any { it.startsWith("Balance") } }
        assertTrue(alert().toString(), "Balance of the card: €25" in alert())
    }

    /** A number the backend does not know shows its message (a toast); the form stays and the right number then works. */
    @Test
    fun aRefusedCardNumberShowsTheBackendsMessageAndTheFormStays() {
        val (page, code) = balanceForm("gift-refused@example.org", "refused-receiver@example.org")
        verify(page, "E-FAUX9-99999", "refused-receiver@example.org")
        SignedInShopper.waitUntil { ShadowToast.getTextOfLatestToast() == "E-carte inconnue pour cette adresse" }
        assertEquals("E-carte inconnue pour cette adresse", ShadowToast.getTextOfLatestToast())

        verify(page, code, "refused-receiver@example.org")
        SignedInShopper.waitUntil { alert().any { it.startsWith("Balance") } }
        assertTrue(alert().toString(), "Balance of the card: €25" in alert())
    }

    /** The card number's dashes come as it is typed, and one the user erases stays erased (the number can be erased whole). */
    @Test
    fun anErasedDashOfTheCardNumberIsNotAppendedAgain() {
        val (page, _) = balanceForm("gift-dash@example.org", "dash-receiver@example.org")
        val field = edits(page.window.decorView).first { it.isShown }
        val shown = mutableListOf<String>()
        for (step in listOf<(android.text.Editable) -> Unit>({ it.append("E") }, { it.delete(1, 2) }, { it.append("-ABCDE") },
                { it.delete(7, 8) }, { it.delete(0, it.length) })) {
            step(field.text)
            ShadowLooper.idleMainLooper()
            shown.add(field.text.toString())
        }
        assertEquals(listOf("E-", "E", "E-ABCDE-", "E-ABCDE", ""), shown)
    }

    /** The form reached from the launcher (Account, "Gift card balance") of a shopper who bought an e-card for [receiver]: the page and the card's code. */
    private fun balanceForm(email: String, receiver: String): Pair<Activity, String> {
        val main = SignedInShopper.start(email)
        SignedInShopper.order(getRootState().connectedConfState!!, """{"priceTaxIncluded":25,"receiverEmail":"$receiver"}""")
        val code = AppStarter.backend.orders.ecards.entries.single { it.value.email == receiver }.key
        SignedInShopper.tap(main, "Account")
        val page = SignedInShopper.tapInto(main, "Gift card balance")
        SignedInShopper.waitUntil { edits(page.window.decorView).any { it.isShown } }
        assertEquals(listOf("Card number", "Amount"), edits(page.window.decorView).filter { it.isShown }.map { it.hint.toString() })
        return page to code
    }

    private fun verify(page: Activity, code: String, receiver: String) {
        val fields = edits(page.window.decorView).filter { it.isShown }
        fields[0].setText(code)
        fields[1].setText(receiver)
        assertTrue(SignedInShopper.tap(page, "Verify"))
    }

    private fun edits(v: View): List<EditText> = if (v is EditText) listOf(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { edits(g.getChildAt(it)) } } ?: emptyList()

    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    private fun alert() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { d -> d.window?.decorView?.let { texts(it) }.orEmpty() }
}
