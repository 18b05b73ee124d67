/*
 * A suspending call that removes the given address, by its id, through the screen's delivery
 * actions.
 */
package app.account

import com.misavo.models.delivery.AddressData

class DeleteAddressCoroutine(
    private val screen: AddressesScreen,
    private val address: AddressData
) {
    suspend operator fun invoke() {
        screen.stateHolder.connectedConfState.deliveryActions.removeAddress(address.id)
    }
}
