/*
 * Editable combo box whose delegate comes from ChoiceDefaults' factory, starting with an empty
 * item list and enabled set to true. A picked index maps back into choices, and text typed into
 * the box goes to onInputText.
 */
package app.forms.choice

import app.delegate.ChoiceDefaults
import app.forms.choice.ChoiceView.ChoiceItem

/**
 * 可输入文本的组合选择框。
 */
open class ComboBoxProxy<D>(
    label: String?,
    selectedMessage: ((D) -> Unit)?,
    valueView: ((D) -> String)?,
    formatText: ((D) -> String)? = null,
    onInputText: (String) -> Unit
) : BaseChoiceProxy<D, ChoiceState>(valueView, formatText, null, null, selectedMessage) {

    /**
     * For an index outside choices, for example 5 when there are 3, setValue(null) selects the
     * null-valued item if there is one, and actionFn is not run.
     */
    private val delegate = ChoiceDefaults
        .factory()
        .createChoiceState(
            label,
            { index ->
                setValue(choices.getOrNull(index))
                choices.getOrNull(index)?.let { value -> actionFn?.invoke(value) }
            },
            emptyList<D>().mapTo(ArrayList<ChoiceItem>()) { toItem(it) },
            true,
            onInputText,
            { reset() })

    override fun getDelegate(): ChoiceState = delegate

    override fun reset() {
    }
}
