/*
 * Drives the real start (country selection, then Confirm) to the home tab and taps its "be
 * notified" button. It then checks that the block is gone and that the opt-in state in the root
 * state's global actions reads true. The screen stacks are cleared after the test.
 */
package app.feed

import android.view.View
import app.account.SignedInShopper
import com.misavo.android.AppStarter
import com.misavo.android.R
import com.misavo.states.getRootState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OptinNotificationsTest {

    @After
    fun clearStack() = AppStarter.clearStacks()

    /** The home tab opens on the "be notified" block; its button records the choice as presented and the block goes. */
    @Test
    fun theBeNotifiedButtonRecordsTheChoiceAndTheBlockGoes() {
        val selection = AppStarter.launchShown()
        val main = AppStarter.confirmCountry(selection)
        // The button is looked up only once "Découvrir" is among the shown texts, so the home
        // content is laid out.
        SignedInShopper.textsShowing(main, "Découvrir")
        val button = main.findViewById<View>(R.id.btn_be_notified)!!
        assertTrue(button.isShown)

        SignedInShopper.tap(button)
        // The comparison with true ends the wait both when the view is removed (null) and when it
        // is hidden.
        SignedInShopper.waitUntil { main.findViewById<View>(R.id.btn_be_notified)?.isShown != true }

        // load is called inside runBlocking, which waits on the test thread for the stored value.
        assertTrue(runBlocking { getRootState().globalActions.optinState.load(null) })
        assertNull(main.findViewById<View>(R.id.btn_be_notified)?.takeIf { it.isShown })
    }
}
