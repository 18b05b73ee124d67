package credits

import app.forms.choice.ButtonState
import app.forms.choice.FormInputImpl

/** What a field of the gift card form holds, and so the keyboard it asks for: the card's number or an amount. */
sealed class CardFormView(val inputType: app.forms.choice.CardFormView.InputType) {
    /** E-ABCDE-12345: letters and digits, typed in capitals. */
    object CardNumber : CardFormView(app.forms.choice.CardFormView.InputType.CapitalizedCharacters)

    object Amount : CardFormView(app.forms.choice.CardFormView.InputType.Number)
}

/**
 * A text field of the gift card form (GiftCardsScreen): the kit's form field ([ButtonState]) under the names the form
 * gives it. [normalize] reformats the text while it is typed; [listener] gets the text when the keyboard's Done key
 * is pressed.
 */
open class InputItem private constructor(
    hint: String?,
    mandatory: Boolean,
    type: CardFormView,
    placeHolder: String?,
    maxLength: Int?,
    pattern: Regex?,
    relay: DoneRelay?,
) : ButtonState(hint, mandatory, type.inputType, placeHolder, maxLength, pattern, null, relay) {

    constructor(
        hint: String?,
        mandatory: Boolean = false,
        type: CardFormView,
        placeHolder: String?,
        maxLength: Int? = null,
        pattern: Regex?,
        listener: ((String) -> Unit)? = null,
    ) : this(hint, mandatory, type, placeHolder, maxLength, pattern, listener?.let { DoneRelay(it) })

    init {
        relay?.item = this
    }

    /** The field's view, as the form's view takes it. */
    val inputView: FormInputImpl
        get() = input

    open fun normalize(text: String?): String? = text

    override fun formatInput(s: String?): String? = normalize(s)

    /** Hands the field's text to the listener when the keyboard's Done key is pressed. */
    private class DoneRelay(val listener: (String) -> Unit) : () -> Unit {
        var item: InputItem? = null
        override fun invoke() = listener(item?.text.orEmpty())
    }
}

/**
 * A gift card amount as typed: whole units with an optional decimal part of at most two digits, point or comma
 * (the two fraction digits the app's prices are printed with, CurrencyFormatter through PriceFormatter).
 */
val amountPattern = Regex("^[0-9]+([.,][0-9]{1,2})?$")
