package app.forms.choice

/**
 * A button as the screens drive it: label, enabled and hidden state and the tap action.
 */
interface FieldValidator {
    fun setHidden(hidden: Boolean?)
    fun setEnabled(enabled: Boolean?)
    fun setLabel(label: String?)
    fun titleText(): String?
    fun setOnTap(action: (() -> Unit)?)
}
