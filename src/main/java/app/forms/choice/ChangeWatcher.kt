package app.forms.choice

import android.text.Editable
import android.text.TextWatcher

/**
 * Reports the text typed in a choice field to [onInputText]; text the app writes itself
 * ([ChoiceAdapterHolder.isUpdatingText]) is not reported.
 */
class ChangeWatcher(
    private val holder: ChoiceAdapterHolder<*>,
    private val onInputText: (String) -> Unit
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (!holder.isUpdatingText) onInputText(s?.toString().orEmpty())
    }
}
