// The branch of AuthenticatedRequestLambda's when(kind) that was moved out of it, as it stood: kind 2 (the return-mode
// step's refund choice: ReturnModeViewModel.formState / removeUnavailableItems stand nowhere, and no caller passes kind 2
// through the four-argument constructor). It goes back once ReturnModeViewModel has them. Left out of the build (left-out.txt).
package app.dispatch2

import app.components.ActionItem
import app.returns2.TextSectionItem
import com.misavo.screens.account.returns.ReturnModeViewModel

    2 -> {
      // Kind 2 reads country as a list of extra fields. Only ActionItems whose title equals value
      // stay checked, and all others are unchecked.
      val viewModel = owner as ReturnModeViewModel
      viewModel.formState.items
        .filterIsInstance<ActionItem>()
        .forEach {
          it.radioButton.isChecked = it.title == value as String?
        }
      val selectedValue = value as String?
      val additionalFields = country as ArrayList<*>

      // the "credits" refund mode is only offered for card payments
      if (selectedValue == "card") {
        ReturnModeViewModel.removeUnavailableItems(viewModel, additionalFields)
      } else {
        // Every element must be a TextSectionItem or this cast throws.
        ReturnModeViewModel.removeUnavailableItems(viewModel, additionalFields.filter { (it as TextSectionItem).id != "credits" })
      }
      Unit
    }

