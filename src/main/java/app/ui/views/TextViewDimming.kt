package app.ui.views

import android.widget.TextView

/**
 * Dims a text of a basket or wish-list row (an unavailable line's colour and size, an old price): the text keeps its
 * place and is drawn at the same 60 % opacity as the row's image; false draws it fully again.
 */
infix fun TextView.setDimmed(dimmed: Boolean) {
    alpha = if (dimmed) 0.6f else 1.0f
}
