package app.view

import android.view.View
import di.ViewUtils

/*
 * The e-card page's taps (screens.shop.GiftCardScreen) under the names it imports them by; their one home is
 * di.ViewUtils.setDebouncedClick.
 */

/** Runs [onTap] on a tap of this image button, debounced. */
fun View.setImageTap(onTap: (() -> Any?)?) = ViewUtils.setDebouncedClick(this, onTap)

/** Runs [onTap] on a tap of this view; with [debounce], taps within [delay] ms of the last one are ignored. */
fun View.setDebouncedTap(onTap: (() -> Any?)?, debounce: Boolean, delay: Long) =
    ViewUtils.setDebouncedClick(this, onTap, debounce, delay)
