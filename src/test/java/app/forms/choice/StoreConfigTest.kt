/*
 * Builds a StoreConfig's button proxy by hand inside a BaseActivity that hosts a minimal screen.
 * It checks that the label and click action from the config reach the Button, and that setEnabled
 * and setHidden change it. Each step that changes the button is followed by an idle of the main
 * looper before the view is read.
 */
package app.forms.choice

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import app.pager.BaseScreen3
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.NavigationState
import app.pager.RootStack
import com.misavo.android.BaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** A screen's button from its StoreConfig: label, tap action, enabling and hiding reach the view. */
@RunWith(RobolectricTestRunner::class)
class StoreConfigTest {

    class Host : BaseScreen3<View>() {
        override val layoutId: Int = android.R.layout.simple_list_item_1
        override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: View): BindingHolder<*> =
            BindingHolder(this, activity, fragment, binding)
    }

    @After
    fun stop() {
        RootStack.setState(NavigationState(emptyList(), null))
    }

    @Test
    fun buttonShowsItsSettingsAndRunsItsAction() {
        val host = Host()
        // The activity takes its screen from RootStack by the view key in the intent, so the host
        // is set first.
        RootStack.setState(NavigationState(listOf(host), null))
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseActivity::class.java)
            .putExtra(HostActivity.EXTRA_VIEW_KEY, host.viewKey)
        val activity = Robolectric.buildActivity(BaseActivity::class.java, intent).setup().get()

        var taps = 0
        val config = StoreConfig("Valider", isHidden = false, onClick = { taps++ })
        // The proxy's own layoutId is inflated and cast, so this relies on that layout's root
        // being a Button.
        val button = LayoutInflater.from(activity).inflate(config.proxy.layoutId, null) as Button
        config.proxy.createHolder(activity, null, button)
        // Idling the main looper lets work queued during holder creation run before the label and
        // click are checked.
        ShadowLooper.idleMainLooper()

        assertEquals("Valider", button.text.toString())
        button.performClick()
        assertEquals(1, taps)

        // setEnabled is called on the config, while setHidden goes through its proxy. After the
        // idle, the button is disabled and GONE, so it takes no space in its layout.
        config.setEnabled(false)
        config.proxy.setHidden(true)
        ShadowLooper.idleMainLooper()
        assertFalse(button.isEnabled)
        assertEquals(View.GONE, button.visibility)
    }
}
