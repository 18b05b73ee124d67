package screens.shop

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputLayout
import com.misavo.android.AppStarter
import com.misavo.android.R
import com.misavo.states.getRootState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ECardScreenTest {

    @After
    fun clear() = app.account.SignedInShopper.closeAll()

    /**
     * The e-card page (the home's e-card block, at the feed's end): the first amount offered, the names, the e-mail
     * twice and a send date; the card goes into the basket.
     */
    @Test
    fun aFilledECardGoesIntoTheBasket() {
        val page = app.account.SignedInShopper.start()
        ShopScreens.scrollToEnd(page)
        app.account.SignedInShopper.textsShowing(page, "Offrir")
        app.account.SignedInShopper.tap(page, "Offrir")
        app.account.SignedInShopper.textsShowing(page, "€25")
        val context = RuntimeEnvironment.getApplication()
        fun type(hint: Int, text: String) = type(page, hint, text)
        type(R.string.ecardSenderFirstNameHint, "Paul")
        type(R.string.ecardSenderLastNameHint, "Martin")
        type(R.string.ecardRecipientFirstNameHint, "Marie")
        type(R.string.ecardRecipientLastNameHint, "Durand")
        type(R.string.ecardEmailHint, "marie@example.org")
        type(R.string.ecardConfirmEmailHint, "marie@example.org")
        ShopScreens.pause()
        AppStarter.tap(page, context.getString(R.string.ecardDateHint))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShopScreens.pause()
        AppStarter.tap(page, context.getString(R.string.ecardAddToBasket))
        app.account.SignedInShopper.waitUntil { getRootState().cartState?.cart?.items.orEmpty().isNotEmpty() }

        val lines = getRootState().cartState?.cart?.items.orEmpty()
        assertEquals(listOf(true), lines.map { it.isEcard })
        val card = lines.single().ecardProperty!!
        assertEquals(listOf(25.0, "Paul", "Marie", "Durand", "marie@example.org"),
            listOf(card.priceTaxIncluded, card.senderFirstname, card.receiverFirstname, card.receiverLastname, card.receiverEmail))
    }

    /** The page's Preview shows the card as its recipient reads it: to whom, from whom, the amount, the message. */
    @Test
    fun thePreviewShowsTheCardAsItsRecipientReadsIt() {
        val page = ShopScreens.show(ECardScreen(ShopScreens.conf(), null, false))
        app.account.SignedInShopper.textsShowing(page, "€25")
        type(page, R.string.ecardRecipientFirstNameHint, "Marie")
        type(page, R.string.ecardSenderFirstNameHint, "Paul")
        type(page, R.string.ecardSenderLastNameHint, "Martin")
        type(page, R.string.ecardMessageHint, "Bon anniversaire")
        ShopScreens.pause()
        ShopScreens.views(page).first { it.isShown && it.id == R.id.btn_previsualize }.performClick()
        ShopScreens.settle(page)

        val preview = (page as FragmentActivity).supportFragmentManager.findFragmentByTag("PREVISUALIZE")!!.requireView()
        assertEquals(listOf("Marie, Paul Martin vous offre une e-carte cadeau de €25", "Bon anniversaire"),
            listOf(R.id.dialog_important_message_title_tv, R.id.dialog_important_message_tv).map { preview.findViewById<TextView>(it)!!.text.toString() })
    }

    private fun type(page: Activity, hint: Int, text: String) = ShopScreens.views(page).filterIsInstance<TextInputLayout>()
        .first { it.hint?.toString() == RuntimeEnvironment.getApplication().getString(hint) }.editText!!.setText(text)
}
