/*
 * Checks a category card of the shop tab. A bare host screen is put on the root stack and the base
 * activity is started on it, which gives the card an activity to inflate and bind in. The test
 * then checks the card's label, that two quick taps open the category only once, and that the
 * picture fetched from the backend replacement ends up as a bitmap.
 */
package app.catalog.ui

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import app.pager.BaseScreen3
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.NavigationState
import app.pager.RootStack
import app.ui.binding.ImageTextItemBinding
import com.misavo.android.BaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import stubs.backend.BackendServer

/** A category card of the shop tab: its name, its picture from the backend, a tap opens it. */
@RunWith(RobolectricTestRunner::class)
class CategoryItemTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, which serves the
     * picture and is stopped afterwards.
     */
    private val server = BackendServer.start()

    /**
     * A minimal screen with a stock one-line layout, there only so the activity has something on
     * the root stack to host.
     */
    class Host : BaseScreen3<View>() {
        override val layoutId: Int = android.R.layout.simple_list_item_1
        override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: View): BindingHolder<*> =
            BindingHolder(this, activity, fragment, binding)
    }

    @After
    fun stop() {
        // Empties the root stack so the host screen does not carry over into the next test.
        RootStack.setState(NavigationState(emptyList(), null))
        server.stop()
    }

    @Test
    fun showsTheCategoryAndOpensItOnTap() {
        val host = Host()
        // The host is put on the root stack before the activity starts, and the view key in the
        // intent points to it.
        RootStack.setState(NavigationState(listOf(host), null))
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseActivity::class.java)
            .putExtra(HostActivity.EXTRA_VIEW_KEY, host.viewKey)
        val activity = Robolectric.buildActivity(BaseActivity::class.java, intent).setup().get()

        var opened = 0
        // The tap callback only counts calls, so the test can tell how often the category opened.
        val item = CategoryItem(server.baseUrl + "media/cat-robes.png", "Robes") { opened++ }
        val binding = item.inflateBinding(LayoutInflater.from(activity), null, false) as ImageTextItemBinding
        // Creating the holder binds the card to the inflated views: its label, its picture and its
        // tap.
        item.createHolder(activity, null, binding)

        assertEquals("Robes", binding.labelText.text.toString())
        // Runs the main-looper work that falls due within the next second, before the taps.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        binding.root.performClick()
        // The second tap comes right after the first and must not open the category again.
        binding.root.performClick()
        assertEquals("two quick taps open the category once", 1, opened)

        // The picture comes from the server asynchronously, so the test waits until the image view
        // has a drawable before checking its type.
        app.account.SignedInShopper.waitUntil { binding.iconImage.drawable != null }
        assertTrue(binding.iconImage.drawable is BitmapDrawable)
    }
}
