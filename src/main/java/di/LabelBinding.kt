package di

import android.widget.TextView
import app.ui.util.setTextOrHide

/** Shows [text] in this label, or hides the label when there is none (ButtonUtils.setTextOrHide). */
fun TextView.bindLabel(text: CharSequence?) = setTextOrHide(text)
