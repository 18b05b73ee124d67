package views

import android.view.View

/** Puts window insets on views as padding. */
object ViewInsets {

    /**
     * Sets [view]'s top and bottom padding to [top] and [bottom]; its left and right padding stay as they are
     * ([defaults] 5: the left and right of the padding call keep their defaults).
     */
    @JvmStatic
    fun applyInsets(view: View, top: Int, bottom: Int, defaults: Int) {
        view.setPadding(view.paddingLeft, top, view.paddingRight, bottom)
    }
}
