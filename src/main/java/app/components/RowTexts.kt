package app.components

/** [LabelState] as [LabelRow] is one: the label it shows (LabelRow's file names it LabelState by an import alias). */
interface LabelText : LabelState {
    val label: String
}

/** [OptionState] as [TextRow] is one: the text it shows (TextRow's file names it OptionState by an import alias). */
interface OptionText : OptionState {
    val text: String
}
