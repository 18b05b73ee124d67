/*
 * Removes emoji spans from a text field after each edit, rewriting the text only when stripping
 * changed it.
 */
package checkout2

import android.text.Editable
import android.text.TextWatcher
import app.gallery.stripEmojiSpans
import com.google.android.material.textfield.TextInputEditText

class InputFormatWatcher(val input: TextInputEditText) :
	TextWatcher {

	override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

	override fun afterTextChanged(editable: Editable?) {
		if (editable == null) return
		val newValue = stripEmojiSpans(editable)
		val currentValue = editable.toString()
		if (newValue != currentValue) {
			// Detached so setText does not trigger afterTextChanged again; it is reattached once
			// the caret is moved to the end.
			input.removeTextChangedListener(this)
			input.setText(newValue)
			input.setSelection(newValue.length)
			input.addTextChangedListener(this)
		}
	}

}
