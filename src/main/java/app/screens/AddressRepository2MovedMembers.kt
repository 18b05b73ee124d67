// The member of AddressRepository2 that was moved out of it, as it stood: fetchUserId, which nothing calls and which
// reads an id the user infos (com.misavo.model.models.jolicode.user.User) do not hold.
// Left out of the build (left-out.txt).
package app.screens

import app.state2.ConnectedConfState

private class AddressRepository2MovedMembers(val connectedConfState: ConnectedConfState) {
    override suspend fun fetchUserId(): Long = connectedConfState.paymentActions.userInfosState.load().id
}
