package app.view

import android.view.View
import di.ViewUtils

/** Runs [action] on a tap of this view; with [debounce], taps within [delay] ms of the last one are ignored. */
fun View.onClickListener(action: (() -> Any?)?, debounce: Boolean, delay: Long) =
    ViewUtils.setDebouncedClick(this, action, debounce, delay)

/** Shows this view, or hides it without keeping its place. */
fun View.setVisibleColl(visible: Boolean) = ViewUtils.setVisible(this, visible)
