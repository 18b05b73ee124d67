package app.background.tasks

import android.text.Html
import android.text.Spanned

/** An HTML text as the device shows it (Android N and later: the legacy HTML mode). */
object HtmlFormatter {
    fun format(html: String): Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
}
