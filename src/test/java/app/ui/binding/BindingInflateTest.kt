/*
 * Inflates binding classes against the app's resources under AppTheme and checks that each one
 * binds the views it names. MainScreenBinding attaches to its parent and binds an included layout
 * through ActionButtonBinding. Fixed numeric ids must resolve to the expected resource names. A
 * root-only layout must bind its root as its single view. bind on a layout missing a required
 * child must fail with a message that names the id.
 */
package app.ui.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.misavo.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Bindings inflated through their own inflate()/bind() against the app's resources. */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    /**
     * The theme wrapper lets theme attributes used by the layouts resolve during inflation.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    )

    @Test
    fun inflateBindsTheViewsOfTheLayoutAndItsIncludes() {
        val parent = FrameLayout(inflater.context)
        val main = MainScreenBinding.inflate(inflater, parent, true)
        assertSame(parent.getChildAt(0), main.root)
        // Numeric ids written in the binding resolve to the names public.xml pins.
        assertEquals("com.misavo.android:id/back_button", main.root.resources.getResourceName(2131362056))
        assertSame(main.root.findViewById<android.view.View>(2131362056), main.buttonBack)
        // An included layout is bound by its own binding class.
        assertTrue(main.actionButton.root is ConstraintLayout)
        assertSame(main.actionButton.root.findViewById<android.view.View>(R.id.label), main.actionButton.label)

        // Other types keep the numbers the code writes too.
        val res = main.root.resources
        assertEquals("radio_options", res.getResourceEntryName(2131558845))
        assertEquals("confirm_dialog_title", res.getResourceEntryName(2131886983))
        assertEquals("ic_toggle_selected", res.getResourceEntryName(2131231067))

        val action = ActionButtonBinding.inflate(inflater)
        assertEquals(R.id.action_button_action_button, action.actionButton.id)
    }

    @Test
    fun bindOfARootOnlyLayoutKeepsTheRootAndAMissingViewIsNamed() {
        val dual = DualListBinding.inflate(inflater)
        // The layout's root is itself the list, so root and firstList are the same view.
        assertSame(dual.root, dual.firstList)

        val empty = LinearLayout(inflater.context)
        // runCatching turns the expected exception into a value so that its message can be
        // compared.
        val error = runCatching { InfoGridBinding.bind(empty) }.exceptionOrNull()
        assertEquals("Missing required view with ID: com.misavo.android:id/first_layout", error?.message)
    }
}
