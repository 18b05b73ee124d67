package app.forms.choice

import app.pager.WebViewController

/**
 * A text input as the screens drive it ([BaseTextInput]): its text, hint, error, whether it is enabled or
 * hidden, and a signal that empties it. [InputType] is the keyboard it asks for.
 */
interface CardFormView : WebViewController {
    var enabled: Boolean?
    var error: String?
    var hidden: Boolean?
    var hint: String?
    var text: String?

    fun fireClear()

    enum class InputType {
        Email, Phone, Password, VisiblePassword, Number, NumberPassword, MultilineText,
        CapitalizedSentences, CapitalizedCharacters, Plain, UnmaskedPassword
    }
}
