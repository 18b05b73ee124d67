package com.misavo.model.network.cms

import com.misavo.model.models.jolicode.user.User
import com.misavo.model.models.jolicode.user.UserUpdate
import com.misavo.models.AddressJoliCode
import com.misavo.models.EditedAddressJolicode
import com.misavo.models.config.Country
import io.ktor.client.call.body
import app.cart.request.AddressRequest
import app.cart.request.AuthRequest
import app.cart.request.CartRequest
import app.cart.request.CmsRequestConfigurer
import app.cart.request.EditAddressRequest
import app.cart.request.RequestErrorHandler
import app.cart.request.SetBillingAddressBlock
import app.cart.request.UrlRequest
import app.cart.request.UserApi
import app.state2.ConnectedState

// Request configuration, the HTTP client and authenticated calls come from the interface defaults.
class CmsApiClient(override val cmsClient: CmsRequestConfigurer) : UserApi {

    override suspend fun getUser(country: Country, state: ConnectedState): User {
        // The same state goes to callWithAuthent and into the request object, so both work from
        // one connected state.
        val resp = callWithAuthent(state, UrlRequest(state, this, country))
        return resp.body()
    }

    override suspend fun modifyUser(
        state: ConnectedState,
        country: Country,
        userUpdate: UserUpdate
    ): User {
        val resp = callWithAuthent(state, AddressRequest(state, this, country, userUpdate))
        return resp.body()
    }

    override suspend fun deleteUser(country: Country, state: ConnectedState) {
        // The body is read as Unit so the response is consumed and discarded; deleting returns
        // nothing to the caller.
        callWithAuthent(state, RequestErrorHandler(state, this, country)).body<Unit>()
    }

    override suspend fun getAddresses(
        country: Country,
        state: ConnectedState
    ): List<AddressJoliCode> {
        val resp = callWithAuthent(state, CartRequest(state, this, country))
        // The body is decoded straight into a list; the type comes from the declared return type.
        return resp.body()
    }

    override suspend fun addAddress(
        state: ConnectedState,
        country: Country,
        address: EditedAddressJolicode
    ): AddressJoliCode {
        val resp = callWithAuthent(state, SetBillingAddressBlock(state, this, country, address))
        return resp.body()
    }

    override suspend fun deleteAddress(
        state: ConnectedState,
        country: Country,
        addressId: Long
    ) {
        // As in deleteUser, the body is read as Unit and dropped.
        callWithAuthent(state, AuthRequest(state, addressId, this, country)).body<Unit>()
    }

    override suspend fun updateAddress(
        state: ConnectedState,
        country: Country,
        addressId: Long,
        address: EditedAddressJolicode
    ): AddressJoliCode {
        // addressId and the edited address both go into the request; the updated address comes
        // back in the body.
        val resp = callWithAuthent(state, EditAddressRequest(state, addressId, this, country, address))
        return resp.body()
    }
}
