package app.text

import android.text.Spanned
import android.widget.TextView
import app.ui.util.ButtonUtils

/** This HTML text as styled text. */
fun String.fromHtml(): Spanned = HtmlParser.parse(this)

/** Shows [text] in the view, or hides the view when there is none. */
fun TextView.setDefaultTextStyle(text: CharSequence?) = ButtonUtils.setTextOrHide(this, text)
