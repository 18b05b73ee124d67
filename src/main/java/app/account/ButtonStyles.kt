package app.account

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import app.ui.util.ButtonUtils

/**
 * Styles a text button of the account pages (ButtonUtils' call in the account holders): its text is underlined;
 * a view that shows no text keeps its look.
 */
fun ButtonUtils.applyStyle(view: View) {
    if (view is TextView) view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
