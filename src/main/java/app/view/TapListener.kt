package app.view

import android.view.View
import di.ViewUtils

/** Runs [onTap] on a tap of [view], debounced (di.ViewUtils). */
fun setTapListener(view: View, onTap: (() -> Any?)?) = ViewUtils.setDebouncedClick(view, onTap)
