package app.gallery

import android.text.SpannableStringBuilder
import androidx.emoji2.text.EmojiCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmojiTextTest {

    /** The app's start (MisavoApplication) loads EmojiCompat from its bundled font, which the text fields' emoji filter reads. */
    @Test
    fun aTypedTextPassesTheEmojiFilterOnceTheAppHasStarted() {
        val compat = EmojiCompat.get()
        app.account.SignedInShopper.waitUntil { compat.loadState != EmojiCompat.LOAD_STATE_LOADING }
        assertEquals(EmojiCompat.LOAD_STATE_SUCCEEDED, compat.loadState)
        assertEquals("ANNA", SpannableStringBuilder("ANNA").stripEmojiSpans().toString())
    }
}
