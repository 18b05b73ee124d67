package app.returns2

import android.widget.TextView
import app.richtext.SpannedText
import app.richtext.setSpannedText

/** Plain lines (TitleItem's title) shown as unstyled runs of the text view's spanned text. */
internal fun TextView.setSpannedText(texts: ArrayList<String>) =
    setSpannedText(texts.map { SpannedText(it, SpannedText.Format()) })
