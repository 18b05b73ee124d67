package app.account

import com.misavo.android.AppStarter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The address book (the account menu's "My addresses"): the shopper's saved addresses, each one deleted once confirmed. */
@RunWith(RobolectricTestRunner::class)
class AddressesScreenTest {

    @After
    fun closeScreens() = SignedInShopper.closeAll()

    @Test
    fun aSavedAddressIsListedThenDeletedOnceConfirmed() {
        SignedInShopper.chooseCountry()
        val state = SignedInShopper.signIn("addresses@example.org")
        val user = AppStarter.backend.accounts.byId(state.connectedState.key)!!
        SignedInShopper.call("POST", "v1/user/${user.id}/address",
            """{"firstName":"Ana","lastName":"Roy","address":"1 rue A","postcode":"75001","city":"Paris","countryCode":"FR"}""",
            state.connectedState.token.access)

        val page = SignedInShopper.show(AddressesScreen(state))
        val texts = SignedInShopper.textsShowing(page, "1 rue A")
        assertTrue(texts.toString(), texts.containsAll(listOf("Ana Roy", "1 rue A", "75001 Paris • France")))

        assertTrue(SignedInShopper.tap(page, "Delete"))
        assertTrue(user.addresses.isNotEmpty())
        assertTrue(SignedInShopper.tap(page, "OK"))
        SignedInShopper.waitUntil { user.addresses.isEmpty() && "1 rue A" !in AppStarter.visibleTexts(page) }

        assertTrue(user.addresses.isEmpty())
        assertTrue("1 rue A" !in AppStarter.visibleTexts(page))
    }
}
