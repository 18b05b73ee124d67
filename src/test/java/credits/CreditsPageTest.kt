package credits

import app.account.SignedInShopper
import com.misavo.android.AppStarter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The credits page (the account menu's "My credits"): the shopper's credits with their amount and state. */
@RunWith(RobolectricTestRunner::class)
class CreditsPageTest {

    @After
    fun closeScreens() = SignedInShopper.closeAll()

    @Test
    fun theCreditsPageListsTheWelcomeCreditOfANewAccount() {
        SignedInShopper.chooseCountry()
        val state = SignedInShopper.signIn("credits@example.org")
        val credit = AppStarter.backend.accounts.byId(state.connectedState.key)!!.credits.single()

        val texts = SignedInShopper.textsShowing(SignedInShopper.show(CreditsPage(state)), credit.code)

        assertTrue(texts.toString(), texts.containsAll(listOf("€${credit.amount / 100}", credit.code, "Valid")))
    }
}
