package app.buttons

import android.widget.TextView
import app.ui.util.ButtonUtils

/** The text, with the view gone when there is none (ButtonUtils.setTextOrHide under ProductOptionsItem's name). */
fun TextView.makeVisibleOrGone(text: CharSequence?) = ButtonUtils.setTextOrHide(this, text)
