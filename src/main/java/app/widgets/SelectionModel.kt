package app.widgets

import app.forms.choice.DropdownProxy
import app.forms.choice.StaticChoiceProxy

/**
 * A choice among [choices] (told apart by [key], shown as [text], offered when [enabled]) for a
 * product row: [selection] is the drop-down view the row's view takes, [onSelected] hears the
 * user's choice, [setValue] selects the choice with the same key as the value given.
 */
class SelectionModel<D>(
    label: String?,
    private val choices: List<D>,
    private val key: (D) -> String,
    text: (D) -> String,
    enabled: (D) -> Boolean,
    onSelected: (D) -> Unit,
) {
    private val choice = StaticChoiceProxy(label, choices, text, null, enabled, false, onSelected)

    val selection: DropdownProxy get() = choice.proxy as DropdownProxy

    /** Lets go of the choice's coroutines (the row's release clears it so). */
    fun onCleared() = choice.release()

    fun setValue(value: D?) {
        choice.setValue(value?.let { v -> choices.firstOrNull { key(it) == key(v) } })
    }
}
