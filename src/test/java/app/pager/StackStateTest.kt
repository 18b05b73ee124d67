/*
 * Checks that a screen stack nested in a tab's frame shows its top screen, and shows the screen
 * below once the top one closes. The nested ScopeResult is wrapped in FrameScreen, which becomes
 * the only root screen. BaseActivity is then started on the frame's view key. The main looper is
 * idled after each push or close so the view catches up before its text is read.
 */
package app.pager

import com.misavo.android.AppStarter
import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.pager.HostActivityTest.TextLogic
import com.misavo.android.BaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StackStateTest {

    /** A container screen (a tab's) that shows the view of [stack] in its frame. */
    class FrameScreen(private val stack: ScopeResult) : BaseScreen3<FrameLayout>(), StateMarker {
        /**
         * View.generateViewId gives the frame an id that no other view in the hierarchy uses.
         */
        override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean) =
            FrameLayout(layoutInflater.context).apply { id = View.generateViewId() }

        /**
         * The nested stack is attached into this FrameLayout, and the result is added to the
         * holder's children, so the stack's top screen shows inside the frame.
         */
        override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: FrameLayout): BindingHolder<*> =
            BindingHolder(this, activity, fragment, binding).also { it.children.add(stack.stack.attach(activity, fragment, binding)) }
    }

    @After
    fun clearStack() = AppStarter.clearStacks()

    @Test
    fun aNestedStackShowsItsTopScreenAndTheOneUnderItOnceThatLeaves() {
        val stack = ScopeResult()
        val first = TextLogic("first")
        stack.push(first, null)
        val frame = FrameScreen(stack)
        // The frame has to be in the root state before the activity starts, because the intent
        // names it only by its view key.
        RootStack.setState(NavigationState(listOf(frame), null))
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseActivity::class.java)
            .putExtra(HostActivity.EXTRA_VIEW_KEY, frame.viewKey)
        val activity = Robolectric.buildActivity(BaseActivity::class.java, intent).setup().get()
        fun shown() = activity.findViewById<TextView>(android.R.id.text1)!!.text.toString()
        assertEquals("first", shown())

        val second = TextLogic("second")
        first.pushScreen(second)
        // Idling lets the push reach the view before the text is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(stack, second.stack)
        assertEquals("second", shown())

        second.close()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(first), stack.currentState.screens)
        assertEquals("first", shown())
    }
}
