package checkout2

import android.text.Editable
import app.gallery.stripEmojiSpans

/** [editable]'s text without its emoji spans (app.gallery's stripEmojiSpans), in the call form the input watcher (InputFormatWatcher) uses. */
internal fun stripEmojiSpans(editable: Editable): CharSequence = editable.stripEmojiSpans()
