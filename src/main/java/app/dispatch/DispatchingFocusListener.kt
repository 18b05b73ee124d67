/*
 * Routes focus changes to one of three handlers picked by kind. Kinds 0 and 1 cast layout to
 * CardFormView or SecurityCodeFormView and manage the error on a single text input layout. Gaining
 * focus clears that error. Losing focus reads the delegate's current validation result and shows
 * an error only when the result is Invalid. Any other kind treats layout as a SearchView.
 */
package app.dispatch

import android.view.View
import android.widget.LinearLayout
import android.widget.SearchView
import app.misc.clearError
import helpers.InputErrors
import validation.ValidationResult

/** Focus listener shared by several views; [kind] picks the handler that runs for [layout]. */
class DispatchingFocusListener(
    val layout: LinearLayout,
    val kind: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            // The cast throws ClassCastException if kind and layout do not match, because the
            // constructor does not check the pair.
            0 -> (layout as CardFormView).let {
                // State is fetched on every focus change but is only used in the focus-loss branch
                // below.
                val state = it.cardDelegate.state().socialSecurity
                it.binding.apply {
                    if (hasFocus) {
                        textInputLayoutSocialSecurityNumber.clearError()
                    } else {
                        val result = state.result
                        if (result is ValidationResult.Invalid) {
                            InputErrors.show(
                                it.localizedContext,
                                result.hintRes,
                                "getString(...)",
                                textInputLayoutSocialSecurityNumber
                            )
                        }
                    }
                }
            }

            1 -> (layout as SecurityCodeFormView).let {
                val state = it.cardDelegate.state().securityCode
                it.binding.apply {
                    if (hasFocus) {
                        textInputLayoutSecurityCode.clearError()
                    } else {
                        val result = state.result
                        if (result is ValidationResult.Invalid) {
                            InputErrors.show(
                                it.localizedContext,
                                result.hintRes,
                                "getString(...)",
                                textInputLayoutSecurityCode
                            )
                        }
                    }
                }
            }

            else -> (layout as SearchView).let {
                // Selected stays true exactly while the search view holds focus.
                it.isSelected = hasFocus
            }
        }
    }
}
