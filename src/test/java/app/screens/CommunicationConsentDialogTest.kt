/*
 * Pushes the marketing consent dialog onto the default screen state and starts BaseActivity on its
 * view key. It checks that both choices show and that validate starts disabled. Tapping the opt-in
 * radio must set OPTIN and enable validate, and validate must remove the dialog from the stack.
 * That removal is awaited with waitUntil rather than a single looper idle.
 */
package app.screens

import android.content.Intent
import android.widget.RadioButton
import app.pager.BaseScreen3
import app.pager.DefaultScreenState
import app.pager.HostActivity
import com.misavo.android.AppStarter
import com.misavo.android.BaseActivity
import com.misavo.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CommunicationConsentDialogTest {

    @After
    fun clearStack() = AppStarter.clearStacks()

    /** The marketing consent dialog, as the main screen pushes it: validate stays off until a choice, then saves and closes. */
    @Test
    fun aChoiceEnablesValidateWhichSavesItAndClosesTheDialog() {
        AppStarter.launchShown() // the start makes the root state the dialog reads
        val dialog = CommunicationConsentDialog()
        DefaultScreenState.instance.push(dialog, null)
        // The activity finds its screen through this view key, read by casting dialog.proxy to
        // BaseScreen3.
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseActivity::class.java)
            .putExtra(HostActivity.EXTRA_VIEW_KEY, (dialog.proxy as BaseScreen3<*>).viewKey)
        val activity = Robolectric.buildActivity(BaseActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val texts = AppStarter.visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Yes, I want to receive news and offers", "No, thank you")))
        val validate = activity.findViewById<android.view.View>(R.id.btn_continue)!!
        assertFalse(validate.isEnabled)

        activity.findViewById<RadioButton>(R.id.optinButton)!!.performClick()
        // Idling lets the click reach selectedOption and the button's enabled state before either
        // is read.
        ShadowLooper.idleMainLooper()
        assertEquals(ConsentState.Choice.OPTIN, dialog.selectedOption)
        assertTrue(validate.isEnabled)

        validate.performClick()
        app.account.SignedInShopper.waitUntil { dialog !in DefaultScreenState.instance.currentState.screens }
        assertFalse(dialog in DefaultScreenState.instance.currentState.screens)
    }
}
