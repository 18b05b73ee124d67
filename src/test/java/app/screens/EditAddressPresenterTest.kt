package app.screens

import app.account.SignedInShopper
import com.misavo.android.AppStarter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditAddressPresenterTest {

    @After
    fun clear() = SignedInShopper.closeAll()

    /** The address book's new address form (what its "Add an address" opens) shows its fields, the country chosen first. */
    @Test
    fun theNewAddressFormOpensOnTheChosenCountry() {
        SignedInShopper.chooseCountry()
        val form = SignedInShopper.show(EditAddressPresenter(SignedInShopper.signIn("address-form@example.com")))

        val texts = SignedInShopper.textsShowing(form, "France")
        assertTrue(texts.toString(), texts.containsAll(listOf("New address", "Mrs", "Mr", "France", "Save")))
    }
}
