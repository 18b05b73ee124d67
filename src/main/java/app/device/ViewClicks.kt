package app.device

import android.view.View
import di.ViewUtils

/** Runs [action] on a tap of this view, debounced like every tap of the app (di.ViewUtils). */
fun View.setClickAction(action: (() -> Any?)?) = ViewUtils.setDebouncedClick(this, action)

/** Runs [action] on a tap; with [debounce], taps within [delay] ms of the last one are ignored. */
fun View.setSafeOnClickListener(action: (() -> Any?)?, debounce: Boolean = true, delay: Long = 500L) =
    ViewUtils.setDebouncedClick(this, action, debounce, delay)
