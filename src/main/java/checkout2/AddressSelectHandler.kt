package checkout2

import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.Mode
import app.pager.launch

/**
 * Address picker callback. noThanksFlag, fixed at construction, chooses which action runs for
 * every selected address.
 */
class AddressSelectHandler(
    private val mode: Mode,
    private val addressViewModel: StepDelivery,
    private val noThanksFlag: Boolean
) : (AddressData) -> Unit {
    override fun invoke(address: AddressData) {
        if (noThanksFlag) {
            addressViewModel.launch(block = SelectLmsAddressAction(addressViewModel, mode, address, false, null))
        } else {
            addressViewModel.launch(block = AddressSelectionCoroutine(addressViewModel, mode, address, null))
        }
    }
}
