package app.cart.request

import app.state2.ConnectedState
import com.misavo.model.models.jolicode.user.UserUpdate
import com.misavo.model.network.cms.CMSServices
import com.misavo.models.AddressJoliCode
import com.misavo.models.EditedAddressJolicode
import com.misavo.model.models.jolicode.user.User
import com.misavo.models.config.Country

/**
 * The connected user's account and addresses on the CMS, each call sent with the user's token.
 */
interface UserApi : CMSServices {
    suspend fun addAddress(session: ConnectedState, country: Country, address: EditedAddressJolicode): AddressJoliCode

    suspend fun getAddresses(country: Country, connectedState: ConnectedState): List<AddressJoliCode>

    /**
     * The id is a primitive long, so it can never be null.
     */
    suspend fun deleteAddress(session: ConnectedState, country: Country, id: Long)

    suspend fun deleteUser(country: Country, connectedState: ConnectedState)

    suspend fun modifyUser(state: ConnectedState, country: Country, userUpdate: UserUpdate): User

    /**
     * Both the id and the edited address must be supplied.
     */
    suspend fun updateAddress(session: ConnectedState, country: Country, id: Long, address: EditedAddressJolicode): AddressJoliCode

    suspend fun getUser(country: Country, state: ConnectedState): User
}
