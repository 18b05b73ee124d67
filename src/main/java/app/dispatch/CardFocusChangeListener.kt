/*
 * Checks the card holder name field when focus changes: gaining focus clears its error, and losing
 * focus shows the delegate's validation error if the name is invalid.
 */
package app.dispatch

import android.view.View
import messages.ErrorText
import app.misc.TextInputLayoutUtils
import validation.Validation

class CardFocusChangeListener(@JvmField val owner: CardFormView) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // The delegate is read before focus is checked, so an unset delegate throws even when
        // focus is gained.
        val delegate = owner.cardDelegate
            ?: throw UninitializedPropertyAccessException("lateinit property cardDelegate has not been initialized")
        val holderNameState = delegate.currentState().holderNameState
        val binding = owner.binding
        if (hasFocus) {
            TextInputLayoutUtils.hideError(binding.textInputLayoutCardHolder)
            return
        }
        // Show the validation error once the card holder field loses focus
        val validation = holderNameState.validation
        // Only an Invalid result shows an error. Any other validation state leaves the layout's
        // current error untouched.
        if (validation is Validation.Invalid) {
            val context = owner.localizedContext
                ?: throw UninitializedPropertyAccessException("lateinit property localizedContext has not been initialized")
            // The error text comes from `reasonResId`, resolved against the localized context,
            // which must already be set.
            ErrorText.showError(context, validation.reasonResId, "getString(...)", binding.textInputLayoutCardHolder)
        }
    }
}
