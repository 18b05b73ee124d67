package views

import android.widget.TextView
import app.ui.util.ButtonUtils

/** The text, with the view gone when there is none (ButtonUtils.setTextOrHide under ImageTitleSubtitleItem's name). */
fun TextView.setTextOrGone(text: CharSequence?) = ButtonUtils.setTextOrHide(this, text)

/** The text, with the view hidden when there is none (ButtonUtils.setTextOrHide under the catalogue items' name). */
fun TextView.bindText(text: CharSequence?) = ButtonUtils.setTextOrHide(this, text)
