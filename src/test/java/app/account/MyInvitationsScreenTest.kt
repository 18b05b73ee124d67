package app.account

import android.widget.TextView
import com.misavo.android.AppStarter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notifications page (the account menu's "Notifications"): the shopper's communication opt-ins, saved to the account. */
@RunWith(RobolectricTestRunner::class)
class MyInvitationsScreenTest {

    @After
    fun closeScreens() = SignedInShopper.closeAll()

    @Test
    fun anEmailOptInIsSavedToTheAccount() {
        val main = SignedInShopper.start("optins@example.org")
        val user = AppStarter.backend.accounts.byEmail("optins@example.org")!!
        SignedInShopper.tap(main, "Account")
        val page = SignedInShopper.tapInto(main, "Notifications")
        val texts = SignedInShopper.textsShowing(page, "Save my choices")
        assertTrue(texts.toString(), texts.containsAll(listOf("Send an email", "Letters by post", "Text messages")))
        // each choice's title reads above its own Yes/No row, the next title under that row
        val tops = listOf("Send an email", "Yes", "I wish to receive news and invitations").map { text ->
            IntArray(2).also { AppStarter.shownView(page.window.decorView) { it is TextView && it.text.toString() == text }!!.getLocationOnScreen(it) }[1]
        }
        assertEquals(tops.sorted(), tops)

        // The first choice's "Yes": the e-mails of the brand.
        assertTrue(SignedInShopper.tap(page, "Yes"))
        assertTrue(SignedInShopper.tap(page, "Save my choices"))
        SignedInShopper.waitUntil { user.notifications["email"]?.get("MISAVO") == true }

        assertEquals(true, user.notifications["email"]?.get("MISAVO"))
        assertEquals(false, user.notifications["letter"]?.get("MISAVO"))
    }
}
