package app.delegate

import app.forms.choice.AutoCompleteProxy
import app.forms.choice.ChoiceState
import app.forms.choice.ChoiceView
import app.forms.choice.ChoiceView.ChoiceItem
import app.forms.choice.DropdownProxy

/** Makes the choice fields the choice proxies (StaticChoiceProxy, ComboBoxProxy) drive. */
object ChoiceDefaults {

    fun factory(): ChoiceDefaults = this

    /** A drop-down whose text can't be typed; [allowEmpty] puts an empty entry (value null) first. */
    fun createStaticChoiceView(
        label: String?,
        onSelected: (Int) -> Unit,
        choices: ArrayList<ChoiceItem>,
        enabled: Boolean?,
        allowEmpty: Boolean
    ): DropdownProxy {
        if (!allowEmpty) return DropdownProxy(label, onSelected, choices, enabled, false)
        choices.add(0, ChoiceItem(null, "", true, null, ""))
        lateinit var view: DropdownProxy
        // While the empty entry heads the list, each choice's index is one less than its place in the list.
        view = DropdownProxy(label, { onSelected(if (view.getItems().firstOrNull()?.value == null) it - 1 else it) },
            choices, enabled, false)
        return view
    }

    /** An auto-complete field: [onInputText] gets what is typed, [onFocusChange] the focus changes. */
    fun createChoiceState(
        label: String?,
        onSelected: (Int) -> Unit,
        choices: ArrayList<ChoiceItem>,
        enabled: Boolean?,
        onInputText: (String) -> Unit,
        onFocusChange: ((Boolean) -> Unit)?
    ): ChoiceState = AutoCompleteProxy(label, onSelected, choices, enabled, onInputText, onFocusChange)
}
