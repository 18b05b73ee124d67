package app.screens.shop

import app.customisation.CustomisationField
import app.feed.DispatchFunction
import app.forms.choice.FormInputImpl
import app.pager.CoroutineLauncher
import com.misavo.models.shop.Customization

/**
 * The text field of one customisation line ([CustomisationField]): at most [maxLength] characters, only those the
 * customisation authorises (all when it names none), labelled [label]. Its focus and each change of its text go to
 * the line's callbacks; the keyboard's Done key runs [onDone].
 */
class TextFieldState(
    maxLength: Int,
    private val customisation: Customization,
    private val field: CustomisationField,
    label: String,
    onDone: (Any?) -> Unit,
) : CoroutineLauncher<FormInputImpl>() {

    /** The input item the line's view shows. */
    val inputNode: FormInputImpl = FormInputImpl(
        maxLength,
        DispatchFunction(4, onDone),
        { focused -> if (focused) field.onFocus() else field.onFocusLost() },
        { typed -> onTyped(typed) },
        null,
        label
    )

    override val proxy: FormInputImpl
        get() = inputNode

    /** The line's text (null until something is typed or set). */
    val text: String?
        get() = inputNode.text

    /** Sets the line's text (a value kept from an earlier customisation), without telling the line. */
    fun setValue(value: String?) {
        inputNode.text = value?.let { authorised(it) }
    }

    private fun onTyped(typed: String) {
        val text = authorised(typed)
        if (text != inputNode.text) {
            inputNode.text = text
            field.onChange()
        }
    }

    /** [text] less the characters the customisation does not authorise. */
    private fun authorised(text: String): String {
        val allowed = customisation.authorizedCharacters
        return if (allowed.isEmpty()) text else text.filter { it in allowed }
    }
}
