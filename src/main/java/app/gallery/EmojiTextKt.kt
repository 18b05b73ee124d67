package app.gallery

import android.text.Editable
import android.text.Spannable
import androidx.emoji2.text.EmojiCompat
import spans.EmojiTextSpan

/**
 * Strips emoji from this [Editable].
 */
fun Editable.stripEmojiSpans(): CharSequence {
    val emojiFiltered: CharSequence? = EmojiCompat.get().f(0, length, 1, this)

    if (emojiFiltered !is Spannable) {
        return this
    }

    val spanToBeRemoved = emojiFiltered.getSpans(0, emojiFiltered.length, EmojiTextSpan::class.java)

    if (spanToBeRemoved.isEmpty()) {
        return this
    }

    val editable = StringBuilder(emojiFiltered)
    // Reversed so that, with spans listed start-first, each delete leaves earlier offsets in the
    // builder valid.
    spanToBeRemoved.reversed().forEach {
        val start = emojiFiltered.getSpanStart(it)
        val end = emojiFiltered.getSpanEnd(it)
        editable.delete(start, end)
    }

    // Plain text is returned, so all other spans are dropped.
    return editable.toString()
}
