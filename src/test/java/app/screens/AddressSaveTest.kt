/*
 * Types into the new-address form's shown text fields, picking each field by its hint, then checks
 * that buildEditedAddress on the form's state returns those values. A country is chosen and a
 * shopper signed in first. The test then waits for "France" to show, so the fields exist before
 * they are searched.
 */
package app.screens

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.account.SignedInShopper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddressSaveTest {
    @After
    fun clear() = SignedInShopper.closeAll()

    /** What the shopper types in the address form's text fields is what the form saves (names, city). */
    @Test
    fun typedFieldsReachTheForm() {
        SignedInShopper.chooseCountry()
        val form = EditAddressPresenter(SignedInShopper.signIn("address-typed@example.com"))
        val page = SignedInShopper.show(form)
        SignedInShopper.textsShowing(page, "France")
        // edits walks the view tree depth first and collects every EditText, and hidden ones are
        // filtered out next so a hint can only match a field that is on screen.
        fun edits(v: View): List<EditText> = if (v is EditText) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { edits(g.getChildAt(it)) } } ?: emptyList()
        val shown = edits(page.window.decorView).filter { it.isShown }
        fun type(hint: String, text: String) = shown.first { it.hint == hint }.setText(text)
        type("First name", "Ana"); type("Last name", "Roy"); type("City", "Lyon")

        val saved = form.buildEditedAddress(form.formState)
        assertEquals(listOf("Ana", "Roy", "Lyon"), listOf(saved.firstName, saved.lastName, saved.city))
    }
}
