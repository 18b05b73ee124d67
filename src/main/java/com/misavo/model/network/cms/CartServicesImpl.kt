package com.misavo.model.network.cms

import services.AddCustomisedItemRequestBlock
import services.AddItemRequestBlock
import app.cart.request.CartApi
import app.cart.request.CmsRequestConfigurer
import services.CountryRequestBlock
import services.GetCartRequestBlock
import services.MessageRequestBlock
import services.OrderActionRequestBlock
import services.OrderCodeRequestBlock
import services.OrderIdRequestBlock
import services.OrderPayloadRequestBlock
import app.cart.request.PackagingRequestBlock
import services.RemoveCodeRequestBlock
import services.RemoveCreditRequestBlock
import services.RemoveOperationRequestBlock
import app.cart.request.SetQuantityBlock
import app.cart.request.UpdateCustomisationRequestBlock
import app.state2.ConnectedState
import com.misavo.model.models.jolicode.cart.AddCodeResponse
import com.misavo.model.models.jolicode.cart.AddECardRequest
import com.misavo.model.models.jolicode.cart.CartInfos
import com.misavo.model.models.jolicode.cart.GetOperationsResponseItem
import com.misavo.models.config.Country
import com.misavo.models.shop.CustomizationSelection
import io.ktor.client.call.body
import kotlinx.serialization.Serializable

/**
 * Each call builds a request block around this service and decodes the body. Calls that take a
 * ConnectedState go through authenticatedRequest; the rest are sent without it.
 */
class CartServicesImpl(override val cmsClient: CmsRequestConfigurer): CartApi {
    @Serializable
    data class UpdateEcardMessageBody(val message: String?)

    override suspend fun fetchCartInfos(country: Country, cartId: String, userSettings: ConnectedState) = authenticatedRequest(userSettings, GetCartRequestBlock(cartId, country, this)).body<CartInfos>()
    override suspend fun setQuantity(
        country: Country, orderId: String, orderItemId: String, quantity: Int
    ) = request(SetQuantityBlock(quantity, this, country, orderId, orderItemId)).body<CartInfos>()
    override suspend fun removeCredit(
        country: Country, userSettings: ConnectedState, orderId: String, creditId: Long
    ) = authenticatedRequest(userSettings, RemoveCreditRequestBlock(this, country, orderId, creditId)).body<CartInfos>()
    override suspend fun putPackaging(
        country: Country, userSettings: ConnectedState, orderId: String, packaging: List<String>
    ) = authenticatedRequest(userSettings, PackagingRequestBlock(packaging, orderId, this, country)).body<CartInfos>()

    override suspend fun getCartSummary(country: Country) = request(CountryRequestBlock(0, this, country)).body<CartInfos>()

    /**
     * Unlike the other calls, this decodes an AddCodeResponse and returns only its order, so
     * callers still get cart data.
     */
    override suspend fun updateGiftMessage(
        country: Country, orderId: String, giftMessage: String, userSettings: ConnectedState
    ) = authenticatedRequest(userSettings, OrderPayloadRequestBlock(giftMessage, this, country, orderId)).body<AddCodeResponse>().order

    /**
     * Same block type as getCartPrices, but with orderId first, so a different constructor is
     * used. Keep the argument order as it is.
     */
    override suspend fun deleteMessage(country: Country, orderId: String) =
        request(OrderActionRequestBlock(orderId, this, country)).body<CartInfos>()

    override suspend fun applyCode(
        country: Country, orderId: String, code: String, userSettings: ConnectedState
    ) = authenticatedRequest(userSettings, OrderCodeRequestBlock(code, this, country, orderId, 0)).body<CartInfos>()

    override suspend fun removeCode(
        country: Country, userSettings: ConnectedState, orderId: String, codeId: Long
    ) = authenticatedRequest(userSettings, RemoveCodeRequestBlock(this, country, orderId, codeId)).body<CartInfos>()

    override suspend fun saveMessage(
        country: Country, orderId: String, orderItemId: String, message: String
    ) = request(MessageRequestBlock(orderId, this, country, orderItemId, message)).body<CartInfos>()

    override suspend fun removeOperation(
        country: Country, userSettings: ConnectedState, orderId: String, operationId: Long
    ) = authenticatedRequest(userSettings, RemoveOperationRequestBlock(this, country, orderId, operationId)).body<CartInfos>()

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
    ) = request(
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

    /**
     * This uses the MessageRequestBlock overload that takes cartId and a nullable message.
     * saveMessage uses the one with orderItemId.
     */
    override suspend fun updateEcardItem(
        country: Country, orderId: String, cartId: String, giftMessage: String?
    ) = request(MessageRequestBlock(orderId, cartId, this, country, giftMessage)).body<CartInfos>()

    /**
     * Positional arguments again: colors, sizes, items, redirection, brand and searchSid must stay
     * in the constructor's order, because swapping two String? values goes unnoticed.
     */
    override suspend fun addToCart(
        country: Country,
        cartId: String,
        ignoreStock: Boolean,
        colors: List<String>,
        sizes: List<String>?,
        items: String?,
        redirection: String?,
        brand: String?,
        searchSid: String?,
        searchPos: Long?
    ) = request(
        AddItemRequestBlock(
            colors,
            sizes,
            items,
            redirection,
            brand,
            searchSid,
            this,
            country,
            cartId,
            ignoreStock,
            searchPos,
        )
    ).body<CartInfos>()

    /**
     * No cartId is passed here, unlike addToCart, and every parameter after country may be null.
     */
    override suspend fun addCustomisedItem(
        country: Country,
        itemRef: String?,
        ignoreStock: Boolean?,
        customisation: CustomizationSelection?,
        searchPos: Long?,
    ) = request(AddCustomisedItemRequestBlock(itemRef, this, country, ignoreStock, searchPos, customisation)).body<CartInfos>()

    /**
     * cartId goes in the order-id slot of OrderPayloadRequestBlock. The payload is the request
     * object, not a string as in updateGiftMessage.
     */
    override suspend fun addECard(
        country: Country,
        cartId: String,
        ecardRequest: AddECardRequest
    ) = request(OrderPayloadRequestBlock(ecardRequest, this, country, cartId)).body<CartInfos>()

    /**
     * The body is a JSON array, decoded as a list rather than a CartInfos.
     */
    override suspend fun getOperations(
        country: Country, orderId: String, userSettings: ConnectedState
    ) = authenticatedRequest(userSettings, OrderIdRequestBlock(this, country, orderId, 0)).body<List<GetOperationsResponseItem>>()

    // The response body is not read; only the request is sent.
    override suspend fun getCartPrices(country: Country, orderId: String, userSettings: ConnectedState) {
        authenticatedRequest(userSettings, OrderActionRequestBlock(orderId, country, this))
    }

}
