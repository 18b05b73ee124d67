package screens.shop

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.misavo.android.R
import com.misavo.states.getRootState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        ShopScreens.eCardBasket()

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
        ShopScreens.type(page, R.string.ecardRecipientFirstNameHint, "Marie")
        ShopScreens.type(page, R.string.ecardSenderFirstNameHint, "Paul")
        ShopScreens.type(page, R.string.ecardSenderLastNameHint, "Martin")
        ShopScreens.type(page, R.string.ecardMessageHint, "Bon anniversaire")
        ShopScreens.pause()
        ShopScreens.views(page).first { it.isShown && it.id == R.id.btn_previsualize }.performClick()
        ShopScreens.settle(page)

        val preview = (page as FragmentActivity).supportFragmentManager.findFragmentByTag("PREVISUALIZE")!!.requireView()
        assertEquals(listOf("Marie, Paul Martin vous offre une e-carte cadeau de €25", "Bon anniversaire"),
            listOf(R.id.dialog_important_message_title_tv, R.id.dialog_important_message_tv).map { preview.findViewById<TextView>(it)!!.text.toString() })
    }
}
