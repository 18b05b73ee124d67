package app.forms.choice

import android.text.Editable
import android.text.TextWatcher

/** Keeps what is typed in a text input's field ([holder]) as the item's text, then reports it to [onInputText]. */
class InputTextWatcher(
    val holder: ChoiceCarouselView<*>,
    private val onInputText: (String) -> Unit
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        (holder.proxy as? BaseTextInput<*>)?.text = s?.toString() ?: ""
        onInputText(s?.toString() ?: "")
    }
}
