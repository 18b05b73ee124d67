package com.misavo.model.network.cms

import app.cart.request.AddCardCodeRequest
import app.cart.request.AddProductRequestBuilder
import app.cart.request.CartApi
import app.cart.request.CartRequestLambda
import app.cart.request.CmsRequestConfigurer
import app.cart.request.CreditPaymentStateRequest
import app.cart.request.DeleteCampaignRequest
import app.cart.request.DeleteCreditRequest
import app.cart.request.OrderUrlBlock
import app.cart.request.OrderUrlBuilder
import app.cart.request.PackagingRequestBlock
import app.cart.request.ProductUrlBuilder
import app.cart.request.PromotionalCampaignUrlBuilder
import app.cart.request.SetQuantityBlock
import app.cart.request.UpdateCustomisationRequestBlock
import app.cart.request.UpdateEcardRequest
import app.cart.request.UrlRequestLambda
import app.cart.request.UserOrderUrlBuilder
import app.state2.ConnectedState
import com.misavo.model.models.jolicode.cart.AddCodeResponse
import com.misavo.model.models.jolicode.cart.AddCreditRequest
import com.misavo.model.models.jolicode.cart.AddECardRequest
import com.misavo.model.models.jolicode.cart.AddProductRequest
import com.misavo.model.models.jolicode.cart.CartInfos
import com.misavo.model.models.jolicode.cart.GetOperationsResponseItem
import com.misavo.model.models.jolicode.cart.PostGiftMessageRequest
import com.misavo.models.config.Country
import com.misavo.models.shop.CustomizationSelection
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import kotlinx.serialization.Serializable

/**
 * Each call builds its request around this service and decodes the body. Calls that take a
 * ConnectedState are sent with the user's token (callWithAuthent); the rest go through
 * callWithFallback, which adds the token when a user is connected.
 */
class CartServicesImpl(override val cmsClient: CmsRequestConfigurer): CartApi {
    @Serializable
    data class UpdateEcardMessageBody(val message: String?)

    override suspend fun fetchCartInfos(country: Country, cartId: String, session: ConnectedState) =
        callWithAuthent(session, OrderUrlBlock(cartId, country, this)).body<CartInfos>()

    override suspend fun setQuantity(
        country: Country, orderId: String, orderItemId: String, quantity: Int
    ) = callWithFallback(SetQuantityBlock(quantity, this, country, orderId, orderItemId)).body<CartInfos>()

    override suspend fun removeCredit(
        country: Country, userSettings: ConnectedState, orderId: String, creditId: Long
    ) = callWithAuthent(userSettings) { url(DeleteCreditRequest(this@CartServicesImpl, this, country, orderId, creditId)) }
        .body<CartInfos>()

    override suspend fun putPackaging(
        country: Country, userSettings: ConnectedState, orderId: String, packaging: List<String>
    ) = callWithAuthent(userSettings, PackagingRequestBlock(packaging, orderId, this, country)).body<CartInfos>()

    /** Starts a cart (POST v1/order): the server answers the new, empty cart. */
    override suspend fun getCartSummary(country: Country) =
        callWithFallback { url(OrderUrlBuilder(this@CartServicesImpl, this, country)) }.body<CartInfos>()

    /**
     * Applies a promo code: unlike the other calls, this decodes an AddCodeResponse and returns
     * only its order, so callers still get cart data.
     */
    override suspend fun updateGiftMessage(
        country: Country, orderId: String, giftMessage: String, userSettings: ConnectedState
    ) = callWithAuthent(userSettings, AddCardCodeRequest(giftMessage, this, country, orderId)).body<AddCodeResponse>().order

    /** Removes the gift message (DELETE v1/order/{id}/gift-message). */
    override suspend fun deleteMessage(country: Country, cartId: String) =
        callWithFallback { url(UrlRequestLambda(this, cartId, this@CartServicesImpl, country, 0)) }.body<CartInfos>()

    /** Applies a credit (voucher) by its code (POST v1/order/{id}/credit). */
    override suspend fun applyCode(
        country: Country, orderId: String, code: String, userSettings: ConnectedState
    ) = callWithAuthent(userSettings) {
        url(CreditPaymentStateRequest(this@CartServicesImpl, country, this, orderId))
        contentType(ContentType.Application.Json)
        setBody(AddCreditRequest(code))
    }.body<CartInfos>()

    override suspend fun removeCode(
        country: Country, userSettings: ConnectedState, orderId: String, codeId: Long
    ) = callWithAuthent(userSettings, CartRequestLambda(this, country, orderId, codeId)).body<CartInfos>()

    /** Sets the gift message: [occasion] is its title (POST v1/order/{id}/gift-message). */
    override suspend fun saveMessage(
        country: Country, cartId: String, messages: String, occasion: String
    ) = callWithFallback {
        method = HttpMethod.Post
        url { encodedPath = "v1/order/$cartId/gift-message" }
        configureRequestNoSpecLogistic(country)
        parameter("countryCode", country.iso2)
        contentType(ContentType.Application.Json)
        setBody(PostGiftMessageRequest(occasion, messages))
    }.body<CartInfos>()

    override suspend fun removeOperation(
        country: Country, userSettings: ConnectedState, orderId: String, operationId: Long
    ) = callWithAuthent(userSettings) { url(DeleteCampaignRequest(this@CartServicesImpl, this, country, orderId, operationId)) }
        .body<CartInfos>()

    /**
     * Arguments are positional and several share the type String?, so reordering them still
     * compiles but sends values in the wrong fields.
     */
    override suspend fun setCustomization(
        country: Country,
        cartId: String,
        itemId: String,
        customisations: List<String>?,
        personalization: String?,
        createdAt: String?,
        customisationId: String?,
        customization: String?
    ) = callWithFallback(
        UpdateCustomisationRequestBlock(
            createdAt,
            customisations,
            personalization,
            customisationId,
            customization,
            this,
            country,
            cartId,
            itemId
        )
    ).body<CartInfos>()

    /** Sets the message of the e-card line [itemId] (PUT v1/order/{id}/ecard/{itemId}). */
    override suspend fun updateEcardItem(
        country: Country, cartId: String, itemId: String, value: String?
    ) = callWithFallback { url(UpdateEcardRequest(this@CartServicesImpl, country, this, cartId, itemId, value)) }
        .body<CartInfos>()

    /**
     * Adds [productIds] (EANs) to the cart: [keepExisting] is the last-minute delivery flag and
     * [variantId] the operation or gift the lines belong to.
     */
    override suspend fun addToCart(
        country: Country,
        cartId: String,
        keepExisting: Boolean,
        productIds: List<String>,
        customization: List<String>?,
        customColor: String?,
        position: String?,
        type: String?,
        format: String?,
        variantId: Long?
    ) = callWithFallback {
        url(ProductUrlBuilder(this@CartServicesImpl, this, country, cartId, keepExisting, variantId))
        contentType(ContentType.Application.Json)
        setBody(AddProductRequest(productIds, customization, customColor, position, type, format))
    }.body<CartInfos>()

    /**
     * Starts a cart with one product (POST v1/order/product): no cartId, unlike addToCart, and
     * every parameter after country may be null.
     */
    override suspend fun addCustomisedItem(
        country: Country,
        itemRef: String?,
        ignoreStock: Boolean?,
        customisation: CustomizationSelection?,
        searchPos: Long?,
    ) = callWithFallback(AddProductRequestBuilder(itemRef, this, country, ignoreStock, searchPos, customisation)).body<CartInfos>()

    override suspend fun addECard(
        country: Country,
        cartId: String,
        card: AddECardRequest
    ) = callWithFallback(AddCardCodeRequest(card, this, country, cartId)).body<CartInfos>()

    /**
     * The body is a JSON array, decoded as a list rather than a CartInfos.
     */
    override suspend fun getOperations(
        region: Country, cartId: String, connectedState: ConnectedState
    ) = callWithAuthent(connectedState) { url(PromotionalCampaignUrlBuilder(this@CartServicesImpl, region, this, cartId)) }
        .body<List<GetOperationsResponseItem>>()

    /** Attaches the connected user to the cart (PUT v1/order/{id}/user); the response body is not read. */
    // The response body is not read; only the request is sent.
    override suspend fun getCartPrices(country: Country, orderId: String, userSettings: ConnectedState) {
        callWithAuthent(userSettings) { url(UserOrderUrlBuilder(this@CartServicesImpl, country, this, orderId)) }
    }
}
