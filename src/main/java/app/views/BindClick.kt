package app.views

import android.view.View
import di.ViewUtils

/** Runs [action] on a tap of this view; with [debounce], taps within [delay] ms of the last one are ignored. */
fun View.bindClick(action: (() -> Any?)?, debounce: Boolean, delay: Long) =
    ViewUtils.setDebouncedClick(this, action, debounce, delay)
