package app.util

import android.widget.TextView
import app.ui.util.ButtonUtils

/** Text helpers of the cart's rows (cart/VoucherItem). */
object TextViewUtils {
    /** Shows [text], or hides the view when there is none. */
    @JvmStatic
    fun setupTextView(view: TextView, text: CharSequence?) = ButtonUtils.setTextOrHide(view, text)
}
