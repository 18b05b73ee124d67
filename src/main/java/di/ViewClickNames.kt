package di

import android.graphics.Paint
import android.view.View
import android.widget.TextView

/*
 * Names under which the account rows call the shared view helpers (ViewUtils): a debounced tap and the
 * text-button style.
 */

/** Runs [action] on a tap; with [debounce], taps within [delay] ms of the last one are ignored. */
fun View.setThrottledClickListener(action: (() -> Any?)?, debounce: Boolean = true, delay: Long = 500L) =
    ViewUtils.setDebouncedClick(this, action, debounce, delay)

/** Same as [setThrottledClickListener]. */
fun View.setOnSafeClickListener(action: (() -> Any?)?, debounce: Boolean = true, delay: Long = 500L) =
    ViewUtils.setDebouncedClick(this, action, debounce, delay)

/** Styles a text as a text button: underlined. */
fun TextView.styleTextButton() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
