package views

/*
 * The view helpers under the package the product card, label and page import them from (one home
 * each: di.ViewUtils, app.ui.util.ButtonUtils).
 */

typealias ViewUtils = di.ViewUtils

typealias ButtonUtils = app.ui.util.ButtonUtils

/** A click on this view runs [onTap], debounced ([debounce], [delay]); null leaves it unclickable (= di.setDebouncedClick). */
fun android.view.View.setDebouncedClickListener(onTap: (() -> Any?)?, debounce: Boolean, delay: Long) =
    di.ViewUtils.setDebouncedClick(this, onTap, debounce, delay)

/** A click on this view runs [onTap] at once, with no debounce. */
fun android.view.View.setClickListener(onTap: (() -> Any?)?) = di.ViewUtils.setDebouncedClick(this, onTap, false)

/** A tap on this view runs [onTap], debounced; null leaves it unclickable (di.ViewUtils.setDebouncedClick, the catalogue items' name). */
fun android.view.View.bindClick(onTap: (() -> Any?)?) = di.ViewUtils.setDebouncedClick(this, onTap)
