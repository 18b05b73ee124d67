/*
 * Checks setDebouncedClick on a bare view. Within the 500 ms delay a second click is dropped, and
 * after the delay the next click counts. Binding a null action then removes both the listener and
 * the view's clickability.
 */
package di

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ViewUtilsTest {

    @Test
    fun aSecondTapWithinTheDelayIsIgnoredAndANullActionUnbindsTheView() {
        val view = View(RuntimeEnvironment.getApplication())
        var taps = 0
        ViewUtils.setDebouncedClick(view, { taps++ }, true, 500L)
        // the last tap is kept for the process: go past any tap an earlier test of this sandbox made
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1))

        // Two clicks with no looper time between them: only the first reaches the action.
        view.performClick()
        view.performClick()
        assertEquals(1, taps)

        // 600 ms of looper time passes the 500 ms delay, so the third click counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        assertEquals(2, taps)

        ViewUtils.setDebouncedClick(view, null)
        assertFalse(view.hasOnClickListeners())
        assertFalse(view.isClickable)
    }
}
