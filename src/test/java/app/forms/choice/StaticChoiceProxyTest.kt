/*
 * Hosts a minimal screen in BaseActivity through RootStack, then builds the DropdownProxy field of
 * a StaticChoiceProxy by hand. bind inflates the field's binding and creates its
 * DropdownViewHolder, and pick calls the drop-down's item click listener directly. The checks read
 * the holder's hint and text, and the values passed to selectedMessage. The root stack is emptied
 * after each test, so the next test starts with no screens.
 */
package app.forms.choice

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import androidx.fragment.app.Fragment
import app.pager.BaseScreen3
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.NavigationState
import app.pager.RootStack
import com.misavo.android.BaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** A screen's drop-down (StaticChoiceProxy over the kit's DropdownProxy): what it shows and what a pick reports. */
@RunWith(RobolectricTestRunner::class)
class StaticChoiceProxyTest {

    /**
     * The activity needs a screen of its own to show. The drop-down binding is inflated with no
     * parent and is never added to this layout.
     */
    class Host : BaseScreen3<View>() {
        override val layoutId: Int = android.R.layout.simple_list_item_1
        override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: View): BindingHolder<*> =
            BindingHolder(this, activity, fragment, binding)
    }

    @After
    fun stop() {
        RootStack.setState(NavigationState(emptyList(), null))
    }

    private fun startedActivity(): HostActivity {
        val host = Host()
        // The activity finds its screen by the view key in the intent, so the host must be on
        // RootStack before the activity is built.
        RootStack.setState(NavigationState(listOf(host), null))
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseActivity::class.java)
            .putExtra(HostActivity.EXTRA_VIEW_KEY, host.viewKey)
        return Robolectric.buildActivity(BaseActivity::class.java, intent).setup().get()
    }

    /** Binds the proxy's field in [activity] and returns its holder. */
    private fun bind(activity: HostActivity, proxy: StaticChoiceProxy<String>): DropdownViewHolder {
        val field = proxy.proxy as DropdownProxy
        val binding = field.inflateBinding(LayoutInflater.from(activity), null, false)
        val holder = field.createHolder(activity, null, binding) as DropdownViewHolder
        // Idling the main looper lets any work queued while the holder was created run before the
        // test reads its views.
        ShadowLooper.idleMainLooper()
        return holder
    }

    /** Picks the row at [position] of the field's drop-down list, as a tap on it does. */
    private fun pick(holder: DropdownViewHolder, position: Int) {
        // The listener gets a ListView carrying the same adapter, which stands for the list the
        // row sits in. Position and id are the same index.
        val list = ListView(holder.context).apply { adapter = holder.autoComplete.adapter }
        holder.autoComplete.onItemClickListener.onItemClick(list, null, position, position.toLong())
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun showsTheChosenValueAndReportsAPick() {
        val activity = startedActivity()
        val picked = ArrayList<String>()
        val proxy = StaticChoiceProxy(
            "Taille", listOf("S", "M", "L"), valueView = { "Taille $it" }, selectedMessage = { picked += it }
        )
        val holder = bind(activity, proxy)
        assertEquals("Taille", holder.container.hint.toString())

        proxy.setValue("M")
        ShadowLooper.idleMainLooper()
        assertEquals("Taille M", holder.autoComplete.text.toString())
        // setValue shows the text from valueView ("Taille M") but reports nothing through
        // selectedMessage.
        assertEquals(emptyList<String>(), picked)

        // Position 2 of ["S", "M", "L"] is "L". The pick both reports it and updates the field's
        // text.
        pick(holder, 2)
        assertEquals(listOf("L"), picked)
        assertEquals("Taille L", holder.autoComplete.text.toString())
    }

    @Test
    fun anEmptyEntryHeadsTheListWhenAllowedAndPickingItClearsTheChoice() {
        val activity = startedActivity()
        val picked = ArrayList<String>()
        val proxy = StaticChoiceProxy(
            null, listOf("S", "M"), valueView = { it }, allowEmpty = true, selectedMessage = { picked += it }
        )
        val holder = bind(activity, proxy)
        // With allowEmpty, an empty entry comes first, so two choices give a count of 3 and each
        // choice moves down one position.
        assertEquals(3, holder.autoComplete.adapter.count)

        // Position 1 is "S", the first real choice after the empty row.
        pick(holder, 1)
        assertEquals(listOf("S"), picked)
        assertEquals("S", holder.autoComplete.text.toString())

        // The empty row at position 0 clears the text to "" and reports nothing, so picked still
        // holds only "S".
        pick(holder, 0)
        assertEquals(listOf("S"), picked)
        assertEquals("", holder.autoComplete.text.toString())
    }
}
