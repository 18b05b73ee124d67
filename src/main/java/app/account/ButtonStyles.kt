package app.account

import android.graphics.Paint
import android.widget.TextView
import app.ui.util.ButtonUtils

/** Styles a text of the account pages as a text button: underlined (ButtonUtils' call in the account holders). */
fun ButtonUtils.applyStyle(view: TextView) {
    view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
