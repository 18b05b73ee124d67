package app.actions

import app.forms.choice.ChoiceCarouselView

/**
 * Signal observers that the release build merged into one class: [kind] says which one runs on [target].
 * Each part writes the kinds its callers pass; a kind nobody wrote yet throws.
 */
class SignalObserver(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // BaseTextInput: the clear signal empties the field.
            8 -> (target as ChoiceCarouselView<*>).getEditText().text.clear()
            else -> throw IllegalArgumentException("SignalObserver kind $kind")
        }
    }
}
