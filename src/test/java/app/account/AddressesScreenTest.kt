/*
 * Robolectric tests that drive the address book from the start screen through the account menu and
 * check the results against the in-process backend (AppStarter.backend). One test saves an address
 * straight on the backend and then deletes it from the book. The two others reach the "Add an
 * address" form through newAddressForm, fill it either from the lookups or by hand, and pass
 * through saveAndConfirm, which returns the single address the backend then holds. The field
 * helpers read whatever page they are given, so they only work once newAddressForm has opened the
 * form.
 */
package app.account

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.AutoCompleteTextView
import app.pager.DefaultScreenState
import app.screens.CheckoutViewModel
import com.misavo.android.AppStarter
import com.misavo.android.R
import com.misavo.states.getRootState
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The address book (the account menu's "My addresses"): the shopper's saved addresses, each one deleted once confirmed. */
@RunWith(RobolectricTestRunner::class)
class AddressesScreenTest {

    /**
     * Runs after each test, so the screens a test opened don't carry over into the next one.
     */
    @After
    fun closeScreens() = SignedInShopper.closeAll()

    @Test
    fun aSavedAddressIsListedThenDeletedOnceConfirmed() {
        val main = SignedInShopper.start("addresses@example.org")
        val state = getRootState().connectedConfState!!
        val user = AppStarter.backend.accounts.byId(state.connectedState.key)!!
        // The address is made on the backend with the shopper's own access token, so the book can
        // only show it by loading it from there.
        SignedInShopper.call("POST", "v1/user/${user.id}/address",
            """{"firstName":"Ana","lastName":"Roy","address":"1 rue A","postcode":"75001","city":"Paris","countryCode":"FR"}""",
            state.connectedState.token.access)

        SignedInShopper.tap(main, "Account")
        val page = SignedInShopper.tapInto(main, "My addresses")
        val texts = SignedInShopper.textsShowing(page, "1 rue A")
        assertTrue(texts.toString(), texts.containsAll(listOf("Ana Roy", "1 rue A", "75001 Paris • France")))

        // Delete only opens the confirmation; the next assert shows that the backend still holds
        // the address until OK is tapped.
        assertTrue(SignedInShopper.tap(page, "Delete"))
        assertTrue(user.addresses.isNotEmpty())
        assertTrue(SignedInShopper.tap(page, "OK"))
        // The deletion is asynchronous, so this waits until the backend list is empty and the row
        // has also left the page.
        SignedInShopper.waitUntil { user.addresses.isEmpty() && "1 rue A" !in AppStarter.visibleTexts(page) }

        assertTrue(user.addresses.isEmpty())
        assertTrue("1 rue A" !in AppStarter.visibleTexts(page))
    }

    /** The book's "Add an address" form, reached from the start through the account menu's "My addresses". */
    private fun newAddressForm(email: String): Triple<CheckoutViewModel, Activity, Activity> {
        val main = SignedInShopper.start(email)
        SignedInShopper.tap(main, "Account")
        val book = SignedInShopper.tapInto(main, "My addresses")
        val page = SignedInShopper.tapInto(book, "Add an address")
        // Right after the tap, the form is the last screen of the shared screen state; the cast
        // holds only if that screen is a CheckoutViewModel.
        val form = DefaultScreenState.instance.currentState.screens.last() as CheckoutViewModel
        // Waiting for "France" makes sure the form is bound before a caller starts typing in it.
        SignedInShopper.textsShowing(page, "France")
        return Triple(form, page, book)
    }

    private fun View.locationOnScreen() = IntArray(2).also { getLocationOnScreen(it) }

    /** The shown field of hint [hint] (of type [type]). */
    private fun <T : EditText> field(page: Activity, hint: String, type: Class<T>): T {
        fun edits(v: View): List<EditText> = if (v is EditText) listOf(v)
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { edits(g.getChildAt(it)) } } ?: emptyList()
        // first throws when no shown field has both the hint and the type, and it skips hidden
        // fields that share the hint.
        return type.cast(edits(page.window.decorView).first { it.isShown && it.hint == hint && type.isInstance(it) })
    }

    /** Types [text] in the shown field of hint [hint] (of type [type]); the lookups' typing pause passes. */
    private fun type(page: Activity, hint: String, text: String, type: Class<out EditText> = EditText::class.java) {
        field(page, hint, type).setText(text)
        // Moves the main looper on 600 ms, so the lookups' typing pause passes and their search
        // runs.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
    }

    /** Types [text] in the shown look-up field of hint [hint], then picks the first of the choices the lookup gives. */
    private fun pick(page: Activity, hint: String, text: String) {
        type(page, hint, text, AutoCompleteTextView::class.java)
        val field = field(page, hint, AutoCompleteTextView::class.java)
        // Waits for at least one lookup choice; selecting 0 and performCompletion then take the
        // first one, as a tap on it would.
        SignedInShopper.waitUntil { (field.adapter?.count ?: 0) > 0 }
        field.showDropDown()
        ShadowLooper.idleMainLooper()
        field.listSelection = 0
        field.performCompletion()
        ShadowLooper.idleMainLooper()
    }

    /** Save, then the confirmation's OK: the form leaves, the address saved for the shopper. */
    private fun saveAndConfirm(form: CheckoutViewModel, page: Activity, email: String): Map<String, Any?> {
        type(page, "First name", "Ana"); type(page, "Last name", "Roy")
        val save = page.findViewById<View>(R.id.singleButton)!!
        assertTrue(save.isEnabled)
        SignedInShopper.tap(save)
        fun texts(v: View): List<String> = if (v is android.widget.TextView) listOf(v.text.toString())
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
        fun alert(): List<String> = ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) }.orEmpty()
        // The confirmation is read from the latest dialog's own views, not from the page.
        SignedInShopper.waitUntil { "Your address has been added." in alert() }
        assertTrue(SignedInShopper.tap(page, "Confirm"))
        SignedInShopper.waitUntil { form !in DefaultScreenState.instance.currentState.screens }
        assertTrue(form !in DefaultScreenState.instance.currentState.screens)
        // single() fails on zero or several saved addresses, which is why each test signs in with
        // its own email.
        return AppStarter.backend.accounts.byEmail(email)!!.addresses.single()
    }

    /** The shown views of [page] showing [text], top to bottom. */
    private fun shown(page: Activity, text: String): List<View> = screens.shop.ShopScreens.views(page)
        .filter { it is android.widget.TextView && it.text.toString() == text && it.isShown }

    @Test
    fun aNewAddressPickedFromTheLookupIsSaved() {
        val (form, page, book) = newAddressForm("address-new@example.org")
        // The form's title above its fields; no locality yet: only the postal code's link to manual input.
        assertTrue(shown(page, "New address").single().locationOnScreen()[1] < field(page, "First name", EditText::class.java).locationOnScreen()[1])
        assertEquals(1, shown(page, "Enter manually").size)
        type(page, "Postal code", "75001")
        // The postal code fills the city through the lookup, for example 75001 gives Paris.
        SignedInShopper.waitUntil { form.cityField.text == "Paris" }
        // A locality chosen: the address has its link too.
        assertEquals(2, shown(page, "Enter manually").size)
        pick(page, "Address", "rue")
        pick(page, "Street number", "1")

        val saved = saveAndConfirm(form, page, "address-new@example.org")
        // Each value is trimmed of quotes, because its string form is a JSON value; "Capadresse"
        // marks an address taken from the lookup.
        assertEquals(listOf("Ana", "Roy", "75001", "Paris", "Capadresse"),
            listOf("firstName", "lastName", "postcode", "city", "inputType").map { saved[it].toString().trim('"') })
        // The stored street is the one the lookup chose, not the "rue" and "1" that were typed.
        assertEquals("12 rue de Rivoli", saved["address"].toString().trim('"'))
        assertTrue(SignedInShopper.textsShowing(book, "75001 Paris • France").contains("Ana Roy"))
    }

    @Test
    fun aNewAddressTypedByHandIsSaved() {
        val (form, page, _) = newAddressForm("address-manual@example.org")
        // The postal code's link to manual input.
        SignedInShopper.tap(page.findViewById<View>(R.id.buttonRow2)!!.findViewById(R.id.saveButton)!!)
        // In manual mode these fields are TextInputEditText, and passing that type keeps type()
        // off the lookup fields that have the same hints.
        val field = com.google.android.material.textfield.TextInputEditText::class.java
        type(page, "Address", "impasse Verte", field); type(page, "Street number", "8", field); type(page, "Postal code", "13002", field); type(page, "City", "Marseille")

        val saved = saveAndConfirm(form, page, "address-manual@example.org")
        // Typed by hand, the number is stored before the street ("8" and "impasse Verte" give "8
        // impasse Verte"), and the input type is "Manuel".
        assertEquals(listOf("8 impasse Verte", "13002", "Marseille", "Manuel"),
            listOf("address", "postcode", "city", "inputType").map { saved[it].toString().trim('"') })
    }
}
