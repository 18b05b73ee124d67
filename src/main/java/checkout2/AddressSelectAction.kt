/*
 * Decides, when invoked, whether to reselect the current billing address or launch a new
 * billing-address selection for the given address.
 */
package checkout2

import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.DeliverySelection

class AddressSelectAction(
        val shouldCreateAddress: Boolean,
        val selection: DeliverySelection,
        val addressData: AddressData,
        val billingSelection: BillingAddressSelectionCoroutine)
    : () -> Unit {
    override fun invoke() {
        when {
            // Only an existing address equal (by ==) to the current billing address avoids the
            // launch.
            !shouldCreateAddress && selection.billingAddress == addressData -> {
                billingSelection.selectBillingAddress(false)
            }
            else -> {
                billingSelection.launchBillingAddressSelection(addressData, false)
            }
        }
    }

}
