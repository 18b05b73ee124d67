/*
 * A TextWatcher that reacts only after each edit: it strips emoji spans from the field's text and
 * writes the result back when anything was removed.
 */
package checkout2

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import app.gallery.stripEmojiSpans

class TextInputFilterWatcher(private val editText: TextInputEditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
       // nothing here
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // nothing here
    }

    /**
     * A null editable is ignored.
     */
    override fun afterTextChanged(editable: Editable?) {
        editable?.let {
            val stripped = it.stripEmojiSpans()
            // The comparison skips the rewrite when nothing was stripped, so text already free of
            // emoji is left alone.
            if (stripped != it.toString()) {
                // detached while the text is replaced so the change does not re-trigger this watcher
                editText.removeTextChangedListener(this)
                editText.setText(stripped)
                // Puts the cursor at the end, because setText does not keep the old selection.
                editText.setSelection(stripped.length)
                editText.addTextChangedListener(this)
            }
        }
    }
}
