package checkout2

import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.Mode

/**
 * Every item eligible for this mode is sent as selected, and the wishlist id flag is always set.
 */
suspend fun StepDelivery.selectHGAddress(mode: Mode, address: AddressData) {
    repository.selectHgAddress(
        deliveryMode = mode,
        address = address,
        shouldSetWishlistId = true,
        selectedItems = mode.eligibleItems
    )
}
