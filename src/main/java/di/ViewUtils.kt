package di

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup

/**
 * Aides de vue partagées par tous les écrans : visibilité, activation et clics anti-rebond.
 */
object ViewUtils {

    /** Time of the last click let through, shared by every view so that two quick taps open one screen. */
    private var lastClickAt = 0L

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Like [setVisible], but the hidden view keeps its place. */
    @JvmStatic
    fun setVisibleOrInvisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    /** Enables or disables [view] and every view inside it. */
    @JvmStatic
    fun setGroupEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) setGroupEnabled(view.getChildAt(i), enabled)
        }
    }

    /**
     * Runs [onTap] on a click; with [debounce], a click less than [delay] ms after the last one let through is
     * ignored. A null onTap removes the listener and leaves the view not clickable.
     */
    @JvmStatic
    @JvmOverloads
    fun setDebouncedClick(view: View, onTap: (() -> Any?)?, debounce: Boolean = true, delay: Long = 500L) {
        if (onTap == null) {
            view.setOnClickListener(null)
            view.isClickable = false
            return
        }
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (!debounce || now - lastClickAt >= delay) {
                lastClickAt = now
                onTap()
            }
        }
    }
}

infix fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

infix fun View.setOnTap(action: (() -> Any?)?) = ViewUtils.setDebouncedClick(this, action)

fun View.setDebouncedClick(action: (() -> Any?)?, debounce: Boolean = true, delay: Long = 500L) =
    ViewUtils.setDebouncedClick(this, action, debounce, delay)
