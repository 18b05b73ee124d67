// The branches of DispatchingFunction0's when(kind) that were moved out of it, as they stood: kinds 3 and 6.
// Kind 3 names a class that is not in the tree (ReturnLabelScreen2); kind 6 is a Ktor callback R8 merged into the
// class (Url.g, minified). No caller passes them (callers pass 0, 1, 2, 5). Left out of the build (left-out.txt).
// (s5) The default branch (no caller; Mode.isFull, StepDelivery.selectStore). (s10: kind 2, a DHL pick-up slot tapped, is back.)
package app.screens

import checkout2.StepDelivery
import com.misavo.models.delivery.Mode
import com.misavo.screens.account.returns.NewReturn
import com.misavo.screens.account.returns.ReturnLabelScreen2
import io.ktor.http.Url
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
private fun movedKinds(kind: Int, target: Any?, p1: Any?): Any? {
        return when (kind) {
            3 -> {
                val mode = p1 as NewReturn.Flow.Steps.Dhl.NewReturnBuilder.ReturnModeSelectionState
                val screen = target as ReturnLabelScreen2
                screen.launch { screen.buildReturnLabel(mode) }
                Unit
            }
            // The only kind that returns the call's result instead of Unit.
            6 -> Url.g(target as List<String>, p1 as Url)
            else -> {
                // First mode that is not full and is available
                val mode = (target as ArrayList<Mode>).firstOrNull { !it.isFull && it.isAvailable }
                val step = p1 as StepDelivery
                // When every mode is full or unavailable, an error is shown and no store is
                // selected.
                if (mode != null) {
                    step.launch { step.selectStore(mode) }
                } else {
                    step.showError(Exception("No available store"), "##La boutique est pleine")
                }
                Unit
            }
        }
}
