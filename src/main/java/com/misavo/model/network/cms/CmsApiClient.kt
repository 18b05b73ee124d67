/*
 * Implements the user and address calls of UserApi over Ktor: fetching, updating and deleting the
 * connected user, and listing, adding, updating and deleting that user's addresses. Every public
 * method builds its request inside the inherited callWithAuthent(state) and decodes the reply with
 * body(). The private extension helpers set each request's URL and its per-country configuration,
 * so the public methods only add the HTTP method and, for writes, a JSON body.
 */
package com.misavo.model.network.cms

import com.misavo.model.models.jolicode.user.User
import com.misavo.model.models.jolicode.user.UserUpdate
import com.misavo.models.AddressJoliCode
import com.misavo.models.EditedAddressJolicode
import com.misavo.models.config.Country
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import app.cart.request.CmsRequestConfigurer
import app.cart.request.UrlBuilderAction
import app.cart.request.UrlRequestLambda
import app.cart.request.UserApi
import app.state2.ConnectedState

// Request configuration, the HTTP client and authenticated calls come from the interface defaults.
class CmsApiClient(override val cmsClient: CmsRequestConfigurer) : UserApi {

    /** The user's own resource, v1/user/{userId}. */
    private fun HttpRequestBuilder.user(state: ConnectedState, country: Country) =
        url(UrlRequestLambda(this@CmsApiClient, country, this, state))

    /** One of the user's addresses (v1/user/{userId}/address[/{addressId}]). */
    private fun HttpRequestBuilder.addressUrl(state: ConnectedState, country: Country, addressId: Long?) {
        // With userId 7, addressId 3 gives "v1/user/7/address/3" and null gives
        // "v1/user/7/address"; setting encodedPath uses the string as the path without further
        // encoding.
        url { encodedPath = "v1/user/${state.userId}/address" + (addressId?.let { "/$it" } ?: "") }
        configureRequestNoSpecLogistic(country)
    }

    override suspend fun getUser(country: Country, state: ConnectedState): User {
        val resp = callWithAuthent(state) { user(state, country) }
        return resp.body()
    }

    override suspend fun modifyUser(
        state: ConnectedState,
        country: Country,
        userUpdate: UserUpdate
    ): User {
        // GET is the default method, so only the write calls set one; the JSON content type tells
        // the client how to encode the body passed to setBody.
        val resp = callWithAuthent(state) {
            method = HttpMethod.Put
            user(state, country)
            contentType(ContentType.Application.Json)
            setBody(userUpdate)
        }
        return resp.body()
    }

    override suspend fun deleteUser(country: Country, state: ConnectedState) {
        // body<Unit>() reads and discards the reply, so the call returns only once the response
        // has been received.
        callWithAuthent(state) {
            method = HttpMethod.Delete
            user(state, country)
        }.body<Unit>()
    }

    override suspend fun getAddresses(
        country: Country,
        state: ConnectedState
    ): List<AddressJoliCode> {
        // The list call builds its URL with UrlBuilderAction instead of addressUrl.
        val resp = callWithAuthent(state) { url(UrlBuilderAction(this@CmsApiClient, country, this, state)) }
        return resp.body()
    }

    override suspend fun addAddress(
        state: ConnectedState,
        country: Country,
        address: EditedAddressJolicode
    ): AddressJoliCode {
        val resp = callWithAuthent(state) {
            method = HttpMethod.Post
            // A null id targets the address collection, which is the path used for creation.
            addressUrl(state, country, null)
            contentType(ContentType.Application.Json)
            setBody(address)
        }
        return resp.body()
    }

    override suspend fun deleteAddress(
        state: ConnectedState,
        country: Country,
        addressId: Long
    ) {
        callWithAuthent(state) {
            method = HttpMethod.Delete
            // The id is appended to the path, so this call removes only that one address.
            addressUrl(state, country, addressId)
        }.body<Unit>()
    }

    override suspend fun updateAddress(
        state: ConnectedState,
        country: Country,
        addressId: Long,
        address: EditedAddressJolicode
    ): AddressJoliCode {
        val resp = callWithAuthent(state) {
            method = HttpMethod.Put
            // The PUT replaces the address with the given id and returns it as decoded from the
            // response.
            addressUrl(state, country, addressId)
            contentType(ContentType.Application.Json)
            setBody(address)
        }
        return resp.body()
    }
}
