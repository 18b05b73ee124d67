/*
 * Clears the account-number field's error when it gains focus. When it loses focus, it shows the
 * reason from the delegate's current account-number state, but only if that validation is Invalid.
 */
package analytics.config

import app.core.SwitchDelegate

import app.misc.TextInputLayoutUtils

import validation.Validation

import views.BankAccountViewBinding

import android.view.View

class AccountNumberFocusListener(val owner: ClientUrl, val binding: BankAccountViewBinding) : View.OnFocusChangeListener {
  override fun onFocusChange(v: View?, hasFocus: Boolean) {
    val b = owner
    val bb = binding
    val jb = b.delegate
    val rb = jb.getOutputData().accountNumberState
    if (hasFocus) {
      val ya = bb.textInputLayoutAccountNumber
      TextInputLayoutUtils.hideError(ya)
    } else {
      val yb = rb.validation
      if (yb is Validation.Invalid) {
        val sb = bb.textInputLayoutAccountNumber
        val hb = b.localizedContext
        // Only an Invalid result sets text. Any other result leaves the layout as it is.
        SwitchDelegate.setHintText(hb, yb.reason, "getString(...)", sb)
      }
    }
  }
}
