/*
 * Shows or clears one field's validation error when that field gains or loses focus, with kind
 * choosing the form. Gaining focus always clears the error. Losing focus reads the delegate's
 * latest output state and shows the error only when the field is Invalid; a valid result leaves
 * any existing error unchanged. Kind 1 is passed entirely to AddressFormInput.e.
 */
package app.dispatch

import android.view.View
import android.widget.LinearLayout
import app.bacs.BacsFormView
import app.mealvoucher.MealVoucherFormView
import app.misc.InputLayouts
import app.ui.ErrorDisplay
import app.validation.Validity
import com.adyen.checkout.ui.core.internal.ui.view.AddressFormInput

class FocusChangeHandler(
    /** The form view whose field focus changed. */
    val layout: LinearLayout,
    /** Selects the form: 0 CardFormView · 1 AddressFormInput · 2 BacsFormView · any other MealVoucherFormView. */
    val kind: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val cardView = layout as CardFormView
                // The state is read when focus changes, so it reflects the last input the text
                // watcher pushed to the delegate.
                val securityCodeState = cardView.cardDelegate.outputData().securityCodeState
                val binding = cardView.binding
                if (hasFocus) {
                    InputLayouts.clearError(binding.textInputLayoutSecurityCode)
                } else {
                    val validation = securityCodeState.validation
                    if (validation is Validity.Invalid) {
                        // The message comes from the reason resource, resolved through the form's
                        // localized context.
                        ErrorDisplay.showError(
                            cardView.localizedContext,
                            validation.reasonResId,
                            "getString(...)",
                            binding.textInputLayoutSecurityCode
                        )
                    }
                }
            }
            // Address handling, including both focus directions, belongs to AddressFormInput.e.
            1 -> AddressFormInput.e(layout as AddressFormInput, hasFocus)
            2 -> {
                val bacsView = layout as BacsFormView
                val bankAccountNumberState = bacsView.bacsDelegate.outputData().bankAccountNumberState
                val binding = bacsView.binding
                if (hasFocus) {
                    InputLayouts.clearError(binding.textInputLayoutBankAccountNumber)
                } else {
                    val validation = bankAccountNumberState.validation
                    if (validation is Validity.Invalid) {
                        // This branch works the same way as kind 0, but for the bank account
                        // number state and layout.
                        ErrorDisplay.showError(
                            bacsView.localizedContext,
                            validation.reasonResId,
                            "getString(...)",
                            binding.textInputLayoutBankAccountNumber
                        )
                    }
                }
            }
            else -> {
                val mealVoucherView = layout as MealVoucherFormView
                val fieldState = mealVoucherView.delegate.outputData().fieldState
                val binding = mealVoucherView.binding
                if (hasFocus) {
                    // The meal voucher layout is set directly instead of going through
                    // InputLayouts or ErrorDisplay.
                    binding.textInputLayout.error = null
                } else {
                    val validation = fieldState.validation
                    if (validation is Validity.Invalid) {
                        binding.textInputLayout.error =
                            mealVoucherView.localizedContext.getString(validation.reasonResId)
                    }
                }
            }
        }
    }
}
