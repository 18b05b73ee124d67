/*
 * Callback for a delivery step event, chosen by kind. Kind 0 handles an address in a coroutine,
 * the same way as ResultHandler. Any other kind takes a postal code and locality suggestion and
 * starts a search for it.
 */
package checkout2

import app.pager.CoroutineLauncher
import com.misavo.models.delivery.AddressData
import app.factory.ServiceLocator
import app.screens.AddressRepository.PostalCodeLocalitySuggestion
import app.ui.AlertPresenter

class SearchResultHandler(
    val arg: StepDelivery,
    val kind: Int
) : (Any) -> Unit {
    // Respond to the result based on the handler kind.
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val data = value as AddressData
                CoroutineLauncher.launch(arg, null, null) { handleResult(this, arg, data) }
            }
            else -> {
                val suggestion = value as PostalCodeLocalitySuggestion
                arg.isSearching = true
                // Cancelling the previous search first keeps only the newest job in searchJob.
                arg.searchJob?.cancel()
                arg.analyticsLazy.value.onScreenClosed()
                // When both the postal code and inputOutPut are empty, no search starts and the
                // default error alert is shown instead.
                if (suggestion.postalCode.isEmpty() && suggestion.inputOutPut.isEmpty()) {
                    AlertPresenter.showAlert(arg.messageHost, null, ServiceLocator.accountService.defaultErrorMessage(), false)
                } else {
                    arg.searchJob = CoroutineLauncher.launch(arg, null, null) { performSearch(arg, suggestion) }
                }
            }
        }
    }
}
