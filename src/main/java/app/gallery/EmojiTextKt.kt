/*
 * Removes emoji by letting EmojiCompat mark each one with an EmojiSpan, then deleting those ranges
 * from a plain copy; if nothing is marked, the original text comes back unchanged.
 */
package app.gallery

import android.text.Editable
import android.text.Spannable
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.EmojiSpan

/**
 * Strips emoji from this [Editable].
 */
fun Editable.stripEmojiSpans(): CharSequence {
    val emojiFiltered: CharSequence? = EmojiCompat.get().process(this, 0, length, Int.MAX_VALUE, EmojiCompat.REPLACE_STRATEGY_ALL)

    if (emojiFiltered !is Spannable) {
        return this
    }

    val spanToBeRemoved = emojiFiltered.getSpans(0, emojiFiltered.length, EmojiSpan::class.java)

    if (spanToBeRemoved.isEmpty()) {
        return this
    }

    val editable = StringBuilder(emojiFiltered)
    // Offsets come from the unmodified spanned text, so deleting from last to first keeps the
    // earlier ranges valid when spans are listed in text order.
    spanToBeRemoved.reversed().forEach {
        val start = emojiFiltered.getSpanStart(it)
        val end = emojiFiltered.getSpanEnd(it)
        editable.delete(start, end)
    }

    return editable.toString()
}
