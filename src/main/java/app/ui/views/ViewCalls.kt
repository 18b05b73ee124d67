package app.ui.views

import android.view.View
import android.widget.TextView
import app.ui.util.ButtonUtils
import di.ViewUtils

// The basket and wish-list rows' view helpers under the names their imports give them (app/basket BasketProductItem,
// WishListProductItem): each is the app's helper of the same job (di.ViewUtils, app.ui.util.ButtonUtils).

/** Shows the view, or hides it (gone). */
infix fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

/** A tap on the view runs [action], taps closer than the debounce delay ignored. */
infix fun View.setOnTap(action: (() -> Any?)?) = ViewUtils.setDebouncedClick(this, action)

/** A tap on the view runs [action]; with [debounce], taps within [delay] ms of the last one are ignored. */
fun View.setDebouncedClick(action: (() -> Any?)?, debounce: Boolean = true, delay: Long = 500L) =
    ViewUtils.setDebouncedClick(this, action, debounce, delay)

/** Shows [text] in [view], or hides the view when there is none. */
fun setTextOrHide(view: TextView, text: CharSequence?) = ButtonUtils.setTextOrHide(view, text)
