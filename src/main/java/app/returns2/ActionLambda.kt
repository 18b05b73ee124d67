package app.returns2

import app.components.ActionItem
import app.pager.BaseScreen
import app.state2.ConnectedConfState2
import collections.CollectionUtils
import com.misavo.models.returns.AdditionalInformation
import com.misavo.models.returns.Return
import com.misavo.models.shop.CatalogFilter
import com.misavo.models.shop.ColorFilter
import com.misavo.screens.account.returns.NewReturn
import com.misavo.screens.account.returns.ReturnModeViewModel
import com.misavo.screens.account.returns.ReturnsScreenViewModel
import screens.shop.ProductList

/**
 * One callback for three actions, chosen by kind. The types of screen, first and second depend on
 * kind, and a mismatch throws ClassCastException.
 */
class ActionLambda3(
    val screen: BaseScreen<*>,
    val first: Any?,
    val second: Any?,
    val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (this.kind) {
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
            // kind 1: first is the connection state, second is the return to start from.
            1 -> {
                val confState = this.first as ConnectedConfState2
                val returnObj = this.second as Return
                val listener = StartupCoroutine(confState, returnObj)
                (this.screen as ReturnsScreenViewModel).start(listener)
            }
            else -> {
                // Any other kind toggles one color in the filter. copy keeps every other field, so
                // only colors changes.
                val currentFilter = this.first as CatalogFilter
                val colorToToggle = this.second as ColorFilter
                val filter = currentFilter.copy(colors = CollectionUtils.toggle(currentFilter.colors, colorToToggle))
                (this.screen as ProductList).applyFilters(filter, null)
            }
        }
    }
}
