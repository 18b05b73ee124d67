/*
 * Handles a chosen address by launching a coroutine on the delivery step, and a flag fixed at
 * construction picks which of two paths runs.
 */
package checkout2

import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.Mode
import kotlinx.coroutines.launch

class AddressSelectHandler(
    private val mode: Mode,
    private val addressViewModel: StepDelivery,
    private val noThanksFlag: Boolean
) : (AddressData) -> Unit {
    override fun invoke(address: AddressData) {
        if (noThanksFlag) {
            // With the flag set, the address goes through SelectLmsAddressAction with false as its
            // last argument.
            addressViewModel.launch { SelectLmsAddressAction(addressViewModel, mode, address, false).run() }
        } else {
            addressViewModel.launch { addressSelectionCoroutine(addressViewModel, mode, address) }
        }
    }
}
