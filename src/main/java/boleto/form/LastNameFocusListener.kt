/*
 * Clears the last-name field's error when it gains focus, and on focus loss shows the delegate's
 * Invalid lastName state as a string resource on that field.
 */
package boleto.form

import android.view.View
import helpers.TextInputHelper
import textinput.clearError
import validation.ValidationState

class LastNameFocusListener(val host: BoletoFormView) : View.OnFocusChangeListener {
    override fun onFocusChange(fView: View?, hasFocus: Boolean) {
        val boletoDelegate = host.boletoDelegate
        host.apply {
            // Any state other than Invalid leaves the field's error untouched on blur.
            val state = boletoDelegate.outputData.lastName.state
            if (hasFocus) {
                binding.textInputLayoutLastName.clearError()
            } else if (state is ValidationState.Invalid) {
                TextInputHelper.showStringResource(
                    localizedContext,
                    state.value,
                    "getString(...)",
                    binding.textInputLayoutLastName
                )
            }
        }
    }
}
