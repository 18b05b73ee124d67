/*
 * Checks that ActionBarVC drives the header bar it is attached to. Each test puts a screen built
 * from the header_bar layout on the root stack, starts the base activity on it, and binds the
 * resulting views. It then checks the title, which of the back, close and menu buttons show, and
 * that taps reach the given callbacks. It also checks that later changes to the title or the right
 * button appear once the main looper has run.
 */
package app.components

import com.misavo.android.AppStarter
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.pager.BaseScreen3
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.NavigationState
import app.pager.RootStack
import app.richtext.DrawableSpec
import app.ui.binding.HeaderBarBinding
import com.misavo.android.BaseActivity
import com.misavo.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class ActionBarVCTest {

    /** A screen made of its action bar alone, attached the way screens attach theirs. */
    class BarScreen(private val bar: ActionBarVC) : BaseScreen3<View>() {
        override val layoutId: Int = R.layout.header_bar

        override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: View): BindingHolder<*> {
            val holder = BindingHolder(this, activity, fragment, binding)
            // The bar is attached to the inflated header view, and its holder is kept among the
            // screen's children; this is how the bar gets onto the screen's views.
            holder.children.add(bar.attach(activity, fragment, binding))
            return holder
        }
    }

    /**
     * Clears the navigation stacks so the screen pushed by open does not leak into the next test.
     */
    @After
    fun clearStack() = AppStarter.clearStacks()

    private fun open(bar: ActionBarVC): HeaderBarBinding {
        val screen = BarScreen(bar)
        RootStack.setState(NavigationState(listOf(screen), null))
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseActivity::class.java)
            .putExtra(HostActivity.EXTRA_VIEW_KEY, screen.viewKey)
        val activity = Robolectric.buildActivity(BaseActivity::class.java, intent).setup().get()
        // The header's root is reached as the parent of its title text, then bound to get at all
        // of its buttons.
        return HeaderBarBinding.bind(activity.findViewById<View>(R.id.header_bar_title_text)!!.parent as View)
    }

    @Test
    fun showsTheTitleAndRunsTheLeftTap() {
        var backs = 0
        // Only the second argument (a callback counting taps on the back button) and the title are
        // given; the other arguments stay null.
        val bar = ActionBarVC(null, { backs++ }, null, null, "Mon compte")
        val binding = open(bar)

        assertEquals("Mon compte", binding.titleText.text.toString())
        // With no mode given, only the back button shows; close and menu stay hidden.
        assertEquals(View.VISIBLE, binding.backButton.visibility)
        assertEquals(View.GONE, binding.closeButton.visibility)
        assertEquals(View.GONE, binding.menuButton.visibility)
        binding.backButton.performClick()
        assertEquals(1, backs)

        bar.title = "Mes commandes"
        // The new title reaches the text view only after the main looper runs its pending work.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Mes commandes", binding.titleText.text.toString())
    }

    @Test
    fun closeModeAndRightButton() {
        var taps = 0
        // In CLOSE mode the close button shows in place of the back button.
        val bar = ActionBarVC(null, {}, null, ActionBarContract.Mode.CLOSE, "Filtres")
        val binding = open(bar)
        assertEquals(View.VISIBLE, binding.closeButton.visibility)
        assertEquals(View.GONE, binding.backButton.visibility)

        // A right button given a drawable, the string "2" and a tap callback makes the menu button
        // visible, once the looper has run.
        bar.updateButton(ActionBarContract.Button(DrawableSpec(R.drawable.arrow_back), "2") { taps++ })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.menuButton.visibility)
        binding.menuButton.performClick()
        assertEquals(1, taps)

        // Passing null removes the right button, and the menu button is hidden again.
        bar.updateButton(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, binding.menuButton.visibility)
    }
}
