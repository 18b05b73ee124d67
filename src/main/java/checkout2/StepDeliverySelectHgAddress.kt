package checkout2

import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.Mode

/**
 * Every item eligible for this mode is sent as selected, and the address is always kept as the default.
 */
suspend fun StepDelivery.selectHGAddress(mode: Mode, address: AddressData) {
    repository.selectHGHomeDeliveryAddress(
        mode = mode,
        address = address,
        useAsDefault = true,
        items = mode.eligibleItems
    )
}
