/*
 * TextWatcher that strips emoji spans from its edit text after each change, and rewrites the text
 * only when stripping changed it.
 */
package app.customisation

import android.text.Editable
import android.text.TextWatcher
import app.gallery.stripEmojiSpans
import com.google.android.material.textfield.TextInputEditText

class TrimmingTextWatcher(private val editText: TextInputEditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
            val clean = editable.stripEmojiSpans()
            if (clean != editable.toString()) {
                // The watcher is detached around setText so the rewrite does not run
                // afterTextChanged again, and the cursor is placed at the end of the cleaned text.
                editText.removeTextChangedListener(this)
                editText.setText(clean)
                editText.setSelection(clean.length)
                editText.addTextChangedListener(this)
            }
        }
    }
}
