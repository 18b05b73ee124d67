package screens.shop

import android.view.View
import di.ViewUtils

/** The debounced tap of a view under the name the product page's cards call it (ColorSizeScreen, PromoCodeScreen). */
fun ViewUtils.setDebouncedClickListener(view: View, onTap: (() -> Any?)?, debounce: Boolean, delay: Long) =
    setDebouncedClick(view, onTap, debounce, delay)
