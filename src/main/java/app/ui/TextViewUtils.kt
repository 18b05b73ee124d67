package app.ui

import android.graphics.Paint
import android.view.View
import android.widget.TextView

/** The price texts of the product cards (the quick shop card's old price). */
object TextViewUtils {

    @JvmStatic
    fun setVisible(view: TextView, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** A crossed-out old price (none: an empty text). */
    @JvmStatic
    fun setPrice(view: TextView, price: String?) {
        view.text = price ?: ""
        view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
