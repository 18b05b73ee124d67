package app.views

import android.widget.TextView
import app.ui.util.ButtonUtils

/** The text, with the view gone when there is none (ButtonUtils.setTextOrHide under VideoBlockItem's name). */
fun TextView.setOptionalText(text: CharSequence?) = ButtonUtils.setTextOrHide(this, text)
