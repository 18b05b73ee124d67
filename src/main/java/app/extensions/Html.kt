package app.extensions

import android.text.Spanned
import app.text.HtmlParser

/** A row's HTML title as styled text; none stays none. */
fun parseHtml(html: String?): Spanned? = html?.let { HtmlParser.parse(it) }
