/*
 * Starts the app signed in and reads the account's single credit from the backend replacement. It
 * then opens "My credits" from the Account tab and checks that the credit's row shows its amount,
 * code and "Valid".
 */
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
        val main = SignedInShopper.start("credits@example.org")
        val credit = AppStarter.backend.accounts.byEmail("credits@example.org")!!.credits.single()
        SignedInShopper.tap(main, "Account")

        val texts = SignedInShopper.textsShowing(SignedInShopper.tapInto(main, "My credits"), credit.code)

        // The expected label divides the backend's stored amount by 100, so the page must show in
        // euros a value the backend keeps in hundredths.
        assertTrue(texts.toString(), texts.containsAll(listOf("€${credit.amount / 100}", credit.code, "Valid")))
    }
}
