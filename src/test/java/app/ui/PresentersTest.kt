/*
 * Tests the two presenters against an empty host activity, each with its view controller attached
 * before anything is shown. ScreenPresenter shows a screen in an SkBottomSheetDialog and sets the
 * screen's dialog to itself, and dismissScreen closes the sheet and clears that link.
 * AlertPresenter shows an AlertDialog with a message and two buttons, and the positive button runs
 * its action once and closes the alert.
 */
package app.ui

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import app.pager.BaseItem
import app.pager.HostActivityTest.TextLogic
import app.pager.SkBottomSheetDialog
import com.misavo.android.AppStarter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog

/** The popup sheet and the alert that each presenter gets from the app's container (Injector.Views). */
@RunWith(RobolectricTestRunner::class)
class PresentersTest {

    @After
    fun clearStack() = AppStarter.clearStacks()

    /**
     * Runs every queued main-looper task, which is what turns a show or dismiss call into a dialog
     * that is open or closed.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aPresenterShowsAScreenInItsBottomSheetAndDismissingClosesIt() {
        val activity = AppStarter.emptyHost()
        val presenter = ScreenPresenter()
        (presenter.screenVC as BaseItem<*>).attach(activity, null, Unit)
        val screen = TextLogic("in the sheet")

        ScreenPresenter.showScreen(presenter, screen)
        idle()

        val sheet = activity.supportFragmentManager.findFragmentByTag("SkBottomSheet") as SkBottomSheetDialog
        assertTrue(sheet.dialog!!.isShowing)
        assertEquals("in the sheet", sheet.dialog!!.findViewById<TextView>(android.R.id.text1)!!.text.toString())
        // This is an identity check: while it is shown, the screen refers to this exact presenter.
        assertTrue(screen.dialog === presenter)

        presenter.dismissScreen()
        idle()
        // The null-aware check passes whether the sheet's dialog is gone or only hidden after the
        // dismissal.
        assertFalse(sheet.dialog?.isShowing == true)
        assertNull(screen.dialog)
    }

    @Test
    fun anAlertShowsItsTextsAndItsButtonRunsTheAction() {
        val activity = AppStarter.emptyHost()
        val presenter = AlertPresenter()
        (presenter.alertVC as BaseItem<*>).attach(activity, null, Unit)
        var confirmed = 0

        AlertPresenter.showAlert(presenter, "Sign out", "Do you want to sign out?",
            mainButton = AlertVC.Button("Yes") { confirmed++ }, secondaryButton = AlertVC.Button("No", null))
        idle()

        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(alert.isShowing)
        assertEquals("Do you want to sign out?", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("No", alert.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(1, confirmed)
        assertFalse(alert.isShowing)
    }
}
