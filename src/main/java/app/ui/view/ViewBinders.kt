package app.ui.view

import android.view.View
import android.widget.TextView
import app.ui.util.ButtonUtils
import di.ViewUtils

/** Shows [text] in this view, which is hidden when there is none (a row's optional line). */
fun TextView.bindText(text: CharSequence?) = ButtonUtils.setTextOrHide(this, text)

/** Runs [action] on a tap of this view, with the app's usual 500 ms guard against double taps. */
fun View.setOnClick(action: () -> Unit) = ViewUtils.setDebouncedClick(this, action)
