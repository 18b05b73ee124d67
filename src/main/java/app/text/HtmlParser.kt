package app.text

import android.os.Build
import android.text.Html
import android.text.Spanned

/**
 * Turns the HTML of the catalogue and CMS texts (descriptions, welcome text, options) into styled text for a
 * TextView.
 */
object HtmlParser {

    @JvmStatic
    fun parse(html: String): Spanned =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        else @Suppress("DEPRECATION") Html.fromHtml(html)

    @JvmStatic
    fun fromHtml(html: String): Spanned = parse(html)
}
