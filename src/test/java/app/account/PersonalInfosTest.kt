package app.account

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.misavo.android.AppStarter
import com.misavo.states.getRootState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The personal information page (the account menu's first row): the shopper's names, saved back; the account deleted. */
@RunWith(RobolectricTestRunner::class)
class PersonalInfosTest {

    @After
    fun closeScreens() = SignedInShopper.closeAll()

    /** The visible view showing [text] in [activity]. */
    private fun <T : View> shown(activity: Activity, text: String): T {
        fun find(v: View): View? = if (v is android.widget.TextView && v.text.toString() == text && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        @Suppress("UNCHECKED_CAST")
        return find(activity.window.decorView) as T? ?: error("no view shows \"$text\"")
    }

    /** A shopper named Ada Lovelace on the backend, signed in from the start, and the page the account menu opens showing her names. */
    private fun page(email: String): Pair<stubs.backend.User, Activity> {
        // Her account opened on the sign-in page with her names (the start's sign-in then loads them).
        SignedInShopper.call("POST", "auth/realms/customer/protocol/openid-connect/auth",
            "redirect_uri=shopapp%3A%2F%2FAND&username=${java.net.URLEncoder.encode(email, "UTF-8")}&password=secret1&firstName=Ada&lastName=Lovelace", form = true)
        val main = SignedInShopper.start(email)
        val user = AppStarter.backend.accounts.byEmail(email)!!
        SignedInShopper.tap(main, "Account")
        val page = SignedInShopper.tapInto(main, "My personal information")
        SignedInShopper.textsShowing(page, "Ada")
        return user to page
    }

    @Test
    fun aChangedFirstNameIsSavedToTheAccount() {
        val (user, page) = page("infos@example.org")
        assertTrue(AppStarter.visibleTexts(page).containsAll(listOf("Lovelace", "Ada")))
        // Nothing changed yet: the save button waits for a change.
        assertFalse(shown<View>(page, "Save").isEnabled)

        // The new name typed, then the keyboard's Done key.
        shown<EditText>(page, "Ada").apply { setText("Grace") }.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        SignedInShopper.waitUntil { shown<View>(page, "Save").isEnabled }
        assertTrue(shown<View>(page, "Save").isEnabled)
        assertTrue(SignedInShopper.tap(page, "Save"))
        SignedInShopper.waitUntil { user.firstName == "Grace" }

        assertEquals("Grace", user.firstName)
        assertEquals("Lovelace", user.lastName)
    }

    /** Her gender is one of the two radios of the page's group (none blank): "Mrs" picked and saved gives her account gender 1. */
    @Test
    fun aPickedGenderIsSavedToTheAccount() {
        val (user, page) = page("gender@example.org")
        fun radios(v: View): List<android.widget.RadioButton> = if (v is android.widget.RadioButton) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { radios(g.getChildAt(it)) } } ?: emptyList()
        assertEquals(listOf("Mr", "Mrs"), radios(page.window.decorView).filter { it.isShown }.map { it.text.toString() })

        assertTrue(SignedInShopper.tap(page, "Mrs"))
        SignedInShopper.waitUntil { shown<View>(page, "Save").isEnabled }
        assertTrue(SignedInShopper.tap(page, "Save"))
        SignedInShopper.waitUntil { user.gender == 1L }

        assertEquals(1L, user.gender)
    }

    @Test
    fun theAccountIsDeletedOnceConfirmed() {
        val (user, page) = page("leaving@example.org")

        assertTrue(SignedInShopper.tap(page, "Delete my account"))
        assertTrue(AppStarter.backend.accounts.byId(user.id) != null)
        assertTrue(SignedInShopper.tap(page, "OK"))
        SignedInShopper.waitUntil { AppStarter.backend.accounts.byId(user.id) == null && getRootState().connectedState == null }

        assertNull(AppStarter.backend.accounts.byId(user.id))
        assertNull(getRootState().connectedState)
    }

    /**
     * "Change my password" opens the sign-in server's password change page; the new password given there replaces the
     * account's: the old one no longer signs in.
     */
    @Test
    fun theChangePasswordPageReplacesThePassword() {
        val page = page("newpass@example.org").second
        assertTrue(SignedInShopper.tap(page, "Change my password"))
        val url = org.robolectric.Shadows.shadowOf(page).nextStartedActivity.data.toString()
        assertTrue(url, url.startsWith(AppStarter.backend.baseUrl) && "kc_action=UPDATE_PASSWORD" in url)
        assertTrue("password-new" in java.net.URL(url).readText())

        val path = url.removePrefix(AppStarter.backend.baseUrl).substringBefore('?')
        fun post(password: String, extra: String = "") = SignedInShopper.call("POST", path,
            "redirect_uri=shopapp%3A%2F%2FAND&username=newpass%40example.org&password=$password$extra", form = true)
        val changed = post("secret1", "&kc_action=UPDATE_PASSWORD&password-new=secret2")
        assertTrue(changed.headers().firstValue("Location").get().startsWith("shopapp://AND?code="))

        assertEquals(401, post("secret1").statusCode())
        assertEquals(302, post("secret2").statusCode())
    }

    /**
     * "Change my e-mail" opens the sign-in server's e-mail update page; the new e-mail given there becomes the account's,
     * and once the page's link has brought the shopper back into the app, her account's settings show it.
     */
    @Test
    fun theChangeEmailPageGivesTheAccountItsNewEmail() {
        val (user, page) = page("oldmail@example.org")
        assertTrue(SignedInShopper.tap(page, "Change my e-mail"))
        val url = org.robolectric.Shadows.shadowOf(page).nextStartedActivity.data.toString()
        assertTrue(url, url.startsWith(AppStarter.backend.baseUrl) && "kc_action=UPDATE_EMAIL" in url)
        assertTrue("name=\"email\"" in java.net.URL(url).readText())

        val back = SignedInShopper.call("POST", url.removePrefix(AppStarter.backend.baseUrl).substringBefore('?'),
            "redirect_uri=shopapp%3A%2F%2FAND&username=oldmail%40example.org&password=secret1&kc_action=UPDATE_EMAIL&email=newmail%40example.org", form = true)
        assertEquals("newmail@example.org", user.email)
        val link = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(back.headers().firstValue("Location").get()))
        val main = org.robolectric.Robolectric.buildActivity(com.misavo.android.BaseActivity::class.java, link).setup()
        SignedInShopper.tap(main.get(), "Account")
        val settings = SignedInShopper.tapInto(main.get(), "Settings")
        val texts = SignedInShopper.textsShowing(settings, "(newmail@example.org)")
        assertTrue(texts.toString(), texts.contains("(newmail@example.org)"))
        main.pause().stop().destroy()
    }

    /** The birth date takes its slashes as it is typed (dd/MM/yyyy, the date the save parses). */
    @Test
    fun theBirthDateIsFormattedAsItIsTyped() {
        AppStarter.emptyHost()
        val field = PersonalInfosViewModel.DateInputField("Date of birth", false, null, null, null, Regex(".*")) { null }
        assertEquals("12", field.formatInput("12"))
        assertEquals("12/0", field.formatInput("120"))
        assertEquals("12/03/1990", field.formatInput("12031990"))
        assertEquals("12/03/1990", field.formatInput("12/03/1990"))
    }
}
