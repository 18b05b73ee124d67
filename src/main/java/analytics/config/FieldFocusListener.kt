/*
 * Shows or hides a field's error on focus change for one of two forms, selected by kind. Kind 0
 * handles the routing number in a bank-account view; any other kind handles the IBAN in a SEPA
 * view. Gaining focus hides the error, and losing focus shows the validation reason. layout and
 * target are cast according to kind, so passing the wrong pair throws a ClassCastException.
 */
package analytics.config

import app.core.SwitchDelegate

import app.misc.TextInputLayoutUtils

import validation.Validation

import views.BankAccountViewBinding

import sepaview.SepaView

import android.content.Context
import android.view.View
import android.widget.LinearLayout

class FieldFocusListener(
    val layout: LinearLayout,
    // binding in the first case, localized context in the second case
    val target: Any,
    val kind: Int,
) : View.OnFocusChangeListener {
  override fun onFocusChange(v: View, hasFocus: Boolean) {
    when (kind) {
      0 -> {
        // Kind 0 takes the message context from the owner's localized context, not from target.
        val b1 = layout as ClientUrl
        val b = target as BankAccountViewBinding
        val b2 = b1.delegate
        val a1 = b2.getOutputData().routingNumberState
        if (hasFocus) {
          val x = b.textInputLayoutAbaRoutingNumber
          TextInputLayoutUtils.hideError(x)
        } else {
          val validation = a1.validation
          if (validation is Validation.Invalid) {
            val x = b.textInputLayoutAbaRoutingNumber
            val sb = b1.localizedContext
            SwitchDelegate.setHintText(sb, validation.reason, "getString(...)", x)
          }
        }
        return
      }
      else -> {
        val b1 = layout as SepaView
        val b = target as Context
        val b2 = b1.sepaDelegate
        // The validation state is read on every focus change, including when focus is gained.
        val a1 = b2.getOutputData().ibanNumberState.validation
        val binding = b1.binding
        if (hasFocus) {
          val e = binding.textInputLayoutIbanNumber
          TextInputLayoutUtils.hideError(e)
        } else {
          // Unlike kind 0, this branch tests for "not Valid" and then casts to Invalid. It
          // resolves the text with the passed Context.
          if (a1 !is Validation.Valid) {
            val invalid = a1 as Validation.Invalid
            val e = binding.textInputLayoutIbanNumber
            SwitchDelegate.setHintText(b, invalid.reason, "getString(...)", e)
          }
        }
        return
      }
    }
  }
}
