// The branches of ActionLambda3's when(kind) that were moved out of it, as they stood: kind 0 (the return mode step's
// continue, written for another version's NewReturn.Steps.Refund.ModeChoice states; ReturnModeViewModel.validate()
// does it on this version's ReturnState) and the else branch (a colour of the catalogue filter toggled on a
// ProductList: CollectionUtils.toggle stands nowhere, no caller passes it). Left out of the build (left-out.txt).
package app.returns2

import app.components.ActionItem
import collections.CollectionUtils
import com.misavo.models.shop.CatalogFilter
import com.misavo.models.shop.ColorFilter
import screens.shop.ProductList
import com.misavo.models.returns.AdditionalInformation
import com.misavo.screens.account.returns.NewReturn
import com.misavo.screens.account.returns.ReturnModeViewModel

            // kind 0: screen is a ReturnModeViewModel, first is the confirmation callback, second
            // is the current ModeChoice.
            0 -> {
                val viewModel = this.screen as ReturnModeViewModel
                val checkedItem = viewModel.formState.items
                    .filterIsInstance<ActionItem>()
                    .firstOrNull { it.row.isChecked }
                // Only the first checked action item is used. With none checked, the callback is
                // never called.
                if (checkedItem != null) {
                    val additionalInformation: List<AdditionalInformation> = viewModel.additionalInformation
                    val modeChoice = this.second as NewReturn.Steps.Refund.ModeChoice
                    val confirmation = NewReturn.Steps.Refund.ModeChoice.Confirmation(
                        modeChoice.order,
                        modeChoice.products,
                        checkedItem.title,
                        additionalInformation
                    )
                    (this.first as (NewReturn.Steps.Refund.ModeChoice.Confirmation) -> Unit).invoke(confirmation)
                }
            }
            else -> {
                // Any other kind toggles one color in the filter. copy keeps every other field, so
                // only colors changes.
                val currentFilter = this.first as CatalogFilter
                val colorToToggle = this.second as ColorFilter
                val filter = currentFilter.copy(colors = CollectionUtils.toggle(currentFilter.colors, colorToToggle))
                (this.screen as ProductList).applyFilters(filter, null)
            }
