/*
 * Checks DialogVCImpl inside a hosted screen. Setting its state to DialogVC.Shown opens an
 * SkDialog fragment that shows the given screen. Dismissing that fragment sets the state back to
 * null and calls onDismiss once. ScreenWithDialog attaches the dialog controller among its
 * holder's children, and it is made the only root screen before BaseActivity starts on its view
 * key.
 */
package app.ui

import com.misavo.android.AppStarter
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.pager.BaseScreen3
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.HostActivityTest.TextScreen
import app.pager.NavigationState
import app.pager.RootStack
import app.pager.StateMarker
import com.misavo.android.BaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogVCImplTest {

    /** A screen whose view holds a dialog, as the product page and the address form do. */
    class ScreenWithDialog(val dialog: DialogVCImpl) : BaseScreen3<View>(), StateMarker {
        /**
         * A framework layout is enough here, because the test reads only the dialog's views and
         * never this screen's own view.
         */
        override val layoutId: Int = android.R.layout.simple_list_item_1

        /**
         * The dialog is attached with Unit as its binding and kept among this holder's children.
         */
        override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: View): BindingHolder<*> =
            BindingHolder(this, activity, fragment, binding).also { it.children.add(dialog.attach(activity, fragment, Unit)) }
    }

    @After
    fun clearStack() = AppStarter.clearStacks()

    @Test
    fun aShownScreenOpensInADialogAndClosingItClearsTheStateAndTellsTheLogic() {
        val dialog = DialogVCImpl()
        val screen = ScreenWithDialog(dialog)
        RootStack.setState(NavigationState(listOf(screen), null))
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseActivity::class.java)
            .putExtra(HostActivity.EXTRA_VIEW_KEY, screen.viewKey)
        val activity = Robolectric.buildActivity(BaseActivity::class.java, intent).setup().get()
        var dismissed = 0

        dialog.state = DialogVC.Shown(TextScreen("in the dialog"), onDismiss = { dismissed++ })
        // Idling runs the pending work, so the "SkDialog" fragment exists before it is looked up
        // by tag.
        shadowOf(Looper.getMainLooper()).idle()

        val shown = activity.supportFragmentManager.findFragmentByTag("SkDialog") as SkDialog
        assertTrue(shown.dialog!!.isShowing)
        assertEquals("in the dialog", shown.dialog!!.findViewById<TextView>(android.R.id.text1)!!.text.toString())

        shown.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // A dismiss from the fragment side comes back to the controller: the state clears, and
        // dismissed counts exactly one onDismiss call.
        assertNull(dialog.state)
        assertEquals(1, dismissed)
    }
}
