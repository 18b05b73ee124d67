/*
 * Applies system-bar insets to a view: it drops the view's listener, pads the bottom if the
 * request is still current, runs the callback, then asks for insets again.
 */
package app.pager

import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import insets.InsetsListener
import views.ViewInsets

class InsetsApplier(
    val host: HostActivity,
    val startTime: Long,
    val view: View,
    val callback: ((WindowInsetsCompat) -> Unit)?
) : InsetsListener {

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        ViewCompat.setOnApplyWindowInsetsListener(view, null)
        // A later request bumps insetsTimestamp, so a stale applier skips the padding but still
        // calls the callback.
        if (host.insetsTimestamp == startTime) {
            val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            ViewInsets.applyInsets(view, 0, bottom, 5)
        }
        callback?.invoke(insets)
        view.requestApplyInsets()
        return insets
    }


}
