package app.forms.choice

import app.feed.DispatchFunction
import app.pager.CoroutineLauncher

/**
 * A form's text field as its screen holds it: the text input item ([input], handed to the views as [proxy],
 * [inputField] or [options]), its label, whether it must be filled, the pattern its text must match, and what the
 * keyboard's Done key runs ([onAction] gets a [ClickEvent], [clickActionHandler] runs). Subclasses reformat the
 * text while it is typed ([formatInput]).
 */
open class ButtonState @JvmOverloads constructor(
    val label: String?,
    val mandatory: Boolean = false,
    inputType: CardFormView.InputType? = null,
    val placeholder: String? = null,
    maxLength: Int? = null,
    val regex: Regex? = null,
    private val onAction: ((Any?) -> Any?)? = null,
    private val clickActionHandler: (() -> Unit)? = null,
) : CoroutineLauncher<FormInputImpl>() {

    /** What the field sends when the keyboard's Done key is pressed. */
    object ClickEvent : app.components.ActionView.Click

    val input: FormInputImpl = FormInputImpl(
        maxLength,
        if (onAction != null || clickActionHandler != null) DispatchFunction(0, this) else null,
        null,
        { typed -> onInputText(typed) },
        inputType,
        label
    )

    override val proxy: FormInputImpl
        get() = input

    val inputField: FormInputImpl
        get() = input

    val options: FormInputImpl
        get() = input

    /** The field's text (null until something is typed or set). */
    val text: String?
        get() = input.text

    /** Whether the text may be sent: filled when [mandatory], and matching [regex] when there is text. */
    val validation = Validation()

    inner class Validation {
        fun isValid(): Boolean {
            val value = text
            if (value.isNullOrEmpty()) return !mandatory
            return regex?.matches(value) ?: true
        }
    }

    /** The text as the field shows it once [typed] is reformatted; unchanged unless a subclass says. */
    open fun formatInput(s: String?): String? = s

    private fun onInputText(typed: String) {
        input.error = null
        input.text = formatInput(typed)
    }

    fun setText(value: String?) {
        input.text = formatInput(value)
    }

    fun setValue(value: String?) {
        setText(value)
    }

    /** Empties the field and drops its error. */
    override fun reset() {
        input.error = null
        input.text = null
        input.fireClear()
    }

    /** The keyboard's Done key (DispatchFunction kind 0). */
    fun onEditorAction() {
        onAction?.invoke(ClickEvent)
        clickActionHandler?.invoke()
    }
}
