/*
 * Tests ItemGroupBox inside a screen whose layout is built in code. ColumnScreen makes a vertical
 * LinearLayout, adds a child LinearLayout to it and attaches the box there, then adds the result
 * to its holder's children. The test reads the box's container as the first child of the screen's
 * root and checks that it follows setItems and setEnabled. It also records the holder's attach,
 * resume and pause hooks as the activity runs.
 */
package app.pager

import com.misavo.android.AppStarter
import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.pager.HostActivityTest.TextScreen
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
class ItemGroupBoxTest {

    /** A screen whose layout is one column where [box] is attached; its holder counts its lifecycle hooks. */
    class ColumnScreen(private val box: BaseItem<*>) : BaseScreen3<LinearLayout>(), StateMarker {
        val events = ArrayList<String>()

        /**
         * Overriding inflateBinding builds the column in code instead of inflating a layout
         * resource.
         */
        override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean) =
            LinearLayout(layoutInflater.context).apply { orientation = LinearLayout.VERTICAL }

        override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: LinearLayout): BindingHolder<*> =
            object : BindingHolder<LinearLayout>(this, activity, fragment, binding) {
                override fun onAttach() { events += "attach" }
                override fun onResume() { events += "resume" }
                override fun onPause() { events += "pause" }
            }.also { it.children.add(box.attach(activity, fragment, LinearLayout(activity).also(binding::addView))) }
    }

    @After
    fun clearStack() = AppStarter.clearStacks()

    @Test
    fun theBoxShowsItsItemsViewsInOrderTakesNewOnesAndFoldsAway() {
        val box = ItemGroupBox(listOf(TextScreen("one"), TextScreen("two")))
        val screen = ColumnScreen(box)
        RootStack.setState(NavigationState(listOf(screen), null))
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseActivity::class.java)
            .putExtra(HostActivity.EXTRA_VIEW_KEY, screen.viewKey)
        val controller = Robolectric.buildActivity(BaseActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The first child of android.R.id.content is the screen's column, and its first child is
        // the container the box filled.
        val root = controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val container = root.getChildAt(0) as ViewGroup
        // Each child is read as a TextView because TextScreen binds simple_list_item_1, whose root
        // is one.
        fun texts() = (0 until container.childCount).map { (container.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("one", "two"), texts())

        box.setItems(listOf(TextScreen("three")))
        // setItems replaces the old items, so only "three" is left.
        assertEquals(listOf("three"), texts())

        box.setEnabled(true)
        // In this box, setEnabled(true) sets the container to GONE, and setEnabled(false) makes it
        // VISIBLE again.
        assertEquals(View.GONE, container.visibility)
        box.setEnabled(false)
        assertEquals(View.VISIBLE, container.visibility)

        // the holder is attached once, then follows the activity's lifecycle
        controller.pause()
        // setup() brought the activity to resumed, which gave "attach" then "resume". pause() adds
        // "pause", and no hook ran twice.
        assertEquals(listOf("attach", "resume", "pause"), screen.events)
    }
}
