package app.wishlist

import android.view.View
import android.widget.TextView
import app.account.applyStyle as applyTextButtonStyle
import app.ui.util.ButtonUtils

/** The "see all" button of a products section (ProductsSection): the app's text button look. */
internal fun ButtonUtils.setupButton(view: View) = applyTextButtonStyle(view)

/**
 * Shows [view] only while it holds a text (a product tile's subtitle, ProductTile); an empty one is gone when
 * [goneWhenEmpty], else it keeps its room.
 */
internal fun ButtonUtils.applyTextVisibility(view: TextView, goneWhenEmpty: Boolean) {
    view.visibility = when {
        !view.text.isNullOrEmpty() -> View.VISIBLE
        goneWhenEmpty -> View.GONE
        else -> View.INVISIBLE
    }
}
