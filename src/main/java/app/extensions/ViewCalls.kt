package app.extensions

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import di.ViewUtils

/** Runs [action] on a tap; with [debounce], taps within [delay] ms of the last one are ignored (di.ViewUtils). */
fun View.setThrottledClickListener(action: (() -> Any?)?, debounce: Boolean = true, delay: Long = 500L) =
    ViewUtils.setDebouncedClick(this, action, debounce, delay)

/** Styles a text as a link: underlined. */
fun TextView.styleAsLink() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/** Runs [action] on a tap; with [waitForStart], taps within [delay] ms of the last one are ignored (di.ViewUtils). */
fun View.onClick(action: (() -> Any?)?, waitForStart: Boolean = true, delay: Long = 500L) =
    ViewUtils.setDebouncedClick(this, action, waitForStart, delay)
