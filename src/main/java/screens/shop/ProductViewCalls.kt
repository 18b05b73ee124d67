package screens.shop

import android.view.View
import di.ViewUtils

/*
 * The view helpers under the names the product page and its bottom-sheet section give them.
 */

/** A tap on [view] runs [action], debounced ([debounce], [delay]) (ProductDetailScreen's back and share). */
fun ViewUtils.bindTap(view: View, action: (() -> Any?)?, debounce: Boolean, delay: Long) =
    setDebouncedClick(view, action, debounce, delay)

/** A tap on [view] runs [action], debounced (ProductInfoSection's close). */
fun ViewUtils.setOnClick(view: View, action: (() -> Any?)?, debounce: Boolean, delay: Long) =
    setDebouncedClick(view, action, debounce, delay)
