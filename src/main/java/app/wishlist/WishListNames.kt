package app.wishlist

import android.view.View
import android.widget.TextView
import app.pager.CoroutineLauncher
import app.ui.util.ButtonUtils
import di.ViewUtils

/*
 * The wish-list classes call these under the names of their version: each forwards to the member that does the work.
 */

/** A part of a page is released with it. */
internal fun CoroutineLauncher<*>.dispose() = release()

/** A tap on [view] runs [onTap], taps within [delay] ms of the last one ignored when [debounce] ([ViewUtils.setDebouncedClick]). */
internal fun ViewUtils.setOnDebouncedClick(view: View, onTap: (() -> Any?)?, debounce: Boolean, delay: Long) =
    setDebouncedClick(view, onTap, debounce, delay)

internal fun ViewUtils.setThrottledClickListener(view: View, onTap: (() -> Any?)?, debounce: Boolean, delay: Long) =
    setDebouncedClick(view, onTap, debounce, delay)

/** Shows [text] in [view], which is hidden when there is none ([ButtonUtils.setTextOrHide]). */
internal fun ButtonUtils.setOptionalText(view: TextView, text: CharSequence?) = setTextOrHide(view, text)
