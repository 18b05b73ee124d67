/*
 * Tests how BaseActivity, as a HostActivity, shows screens. Each activity is built with an intent
 * carrying a screen's view key, and it binds the matching screen from RootStack. TextScreen is a
 * view-side screen on a framework layout, and TextLogic is a BaseScreen that wraps one as its
 * proxy. Pushing logic screens on DefaultScreenState also puts their proxies on RootStack. The
 * tests cover back presses, a bottom sheet found by view key, and removeAbove and popBackTo. The
 * stacks are cleared after each test.
 */
package app.pager

import com.misavo.android.AppStarter
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import com.misavo.android.BaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup

@RunWith(RobolectricTestRunner::class)
class HostActivityTest {

    /** A screen on a framework layout, showing its text once bound. */
    class TextScreen(private val text: String) : BaseScreen3<View>(), StateMarker {
        /**
         * The root of simple_list_item_1 is a TextView with id text1, which createHolder casts the
         * binding to and the tests look up.
         */
        override val layoutId: Int = android.R.layout.simple_list_item_1

        override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: View): BindingHolder<*> {
            (binding as TextView).text = text
            return BindingHolder(this, activity, fragment, binding)
        }
    }

    /** A screen's logic, driving a [TextScreen]. */
    class TextLogic(text: String) : BaseScreen<TextScreen>() {
        /**
         * The proxy is built once per TextLogic, so the tests can compare it by identity and open
         * it by its view key.
         */
        override val proxy = TextScreen(text)
    }

    @After
    fun clearStack() = AppStarter.clearStacks()

    private fun open(screen: BaseScreen3<*>): BaseActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseActivity::class.java)
            .putExtra(HostActivity.EXTRA_VIEW_KEY, screen.viewKey)
        // setup() runs create, start and resume, so the screen is bound when the activity is
        // returned.
        return Robolectric.buildActivity(BaseActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsTheLayoutOfTheScreenOfItsViewKey() {
        val home = TextScreen("home")
        val details = TextScreen("details")
        RootStack.setState(NavigationState(listOf(home, details), null))

        // With two screens on the stack, opening the top one by its key shows "details", not the
        // text of home.
        val activity = open(details)

        assertEquals(details.viewKey, activity.viewKey)
        val text = activity.findViewById<TextView>(android.R.id.text1)!!
        assertEquals("details", text.text.toString())
    }

    @Test
    fun backTakesThePushedScreenOffTheRootStackAndClosesIt() {
        val home = TextScreen("home")
        val details = TextScreen("details")
        RootStack.setState(NavigationState(listOf(home, details), null))
        val activity = open(details)

        // Back on a pushed screen both finishes its activity and pops it off RootStack.
        activity.onBackPressedDispatcher.onBackPressed()

        assertTrue(activity.isFinishing)
        assertEquals(listOf(home), RootStack.state.screens)

        // back on the root screen closes its activity and leaves the stack as it is
        val root = open(home)
        root.onBackPressedDispatcher.onBackPressed()
        assertTrue(root.isFinishing)
        assertEquals(listOf(home), RootStack.state.screens)
    }

    @Test
    fun aBottomSheetShowsTheLayoutOfItsScreenAndReportsItsDismissal() {
        val home = TextScreen("home")
        RootStack.setState(NavigationState(listOf(home), null))
        val activity = open(home)
        val sheetScreen = TextScreen("sheet")
        var dismissed = 0
        val sheet = SkBottomSheetDialog()
        sheet.arguments = Bundle().apply {
            putLong("SK_ARGUMENT_VIEW_KEY", sheetScreen.viewKey)
            // Full height makes the material sheet frame match its parent's height, as checked
            // below.
            putBoolean(SkBottomSheetDialog.ARG_FULL_HEIGHT, true)
        }
        sheet.onDismissBlock = { dismissed++ }

        sheet.show(activity.supportFragmentManager, "SkBottomSheet")
        // show() commits its fragment transaction asynchronously, so the main looper is idled
        // before the dialog exists.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = sheet.dialog!!
        assertTrue(dialog.isShowing)
        assertEquals("sheet", dialog.findViewById<TextView>(android.R.id.text1)!!.text.toString())
        val frame = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, frame.layoutParams.height)

        // Dismissing, then idling the looper, runs onDismissBlock once.
        sheet.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, dismissed)
    }

    @Test
    fun aScreenPushedOnTheDefaultStackOpensInItsHostActivityAndBackClosesIt() {
        val home = TextLogic("home")
        val details = TextLogic("details")
        DefaultScreenState.instance.push(home, null)

        // Only home was pushed. pushScreen from home adds details to the same DefaultScreenState.
        home.pushScreen(details)

        assertEquals(listOf(home, details), DefaultScreenState.instance.currentState.screens)
        // details.stack refers to the stack it was pushed on. The back press below resets it to
        // null.
        assertTrue(details.stack === DefaultScreenState.instance)
        assertEquals(listOf(home.proxy, details.proxy), RootStack.state.screens)
        val activity = open(details.proxy)
        assertEquals("details", activity.findViewById<TextView>(android.R.id.text1)!!.text.toString())

        activity.onBackPressedDispatcher.onBackPressed()

        assertTrue(activity.isFinishing)
        assertEquals(listOf(home), DefaultScreenState.instance.currentState.screens)
        assertEquals(null, details.stack)
        assertEquals(listOf(home.proxy), RootStack.state.screens)
    }

    @Test
    fun removeAboveKeepsTheScreensUpToItAndPopBackToTakesItOff() {
        // Four screens are pushed in order, at indexes 0 to 3.
        val screens = List(4) { TextLogic("screen $it") }
        screens.forEach { DefaultScreenState.instance.push(it, null) }

        // removeAbove on screen 1 keeps [0, 1] and drops screens 2 and 3, whose stack becomes
        // null.
        screens[1].removeAbove()
        assertEquals(screens.take(2), DefaultScreenState.instance.currentState.screens)
        assertEquals(null, screens[3].stack)

        // From [0, 1], this call on screen 0 leaves only screen 1.
        screens[0].popBackTo(null)
        assertEquals(listOf(screens[1]), DefaultScreenState.instance.currentState.screens)
    }
}
