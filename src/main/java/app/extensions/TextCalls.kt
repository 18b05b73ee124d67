package app.extensions

import android.widget.TextView
import app.ui.util.ButtonUtils

/** Shows [text] as the view's description line, or hides the view when there is none. */
fun TextView.setDescription(text: CharSequence?) = ButtonUtils.setTextOrHide(this, text)
