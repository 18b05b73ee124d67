package app.cart.request

import app.state2.ConnectedState
import com.misavo.model.models.jolicode.cart.AddECardRequest
import com.misavo.model.models.jolicode.cart.CartInfos
import com.misavo.model.models.jolicode.cart.GetOperationsResponseItem
import com.misavo.model.network.cms.CMSServices
import com.misavo.models.config.Country
import com.misavo.models.shop.CustomizationSelection

/**
 * The cart calls of the CMS. Calls that take a ConnectedState are sent with the user's token.
 */
interface CartApi : CMSServices {
    suspend fun addECard(country: Country, cartId: String, card: AddECardRequest): CartInfos

    suspend fun addToCart(
        country: Country, cartId: String, keepExisting: Boolean, productIds: List<String>, customization: List<String>?,
        customColor: String?, position: String?, type: String?, format: String?, variantId: Long?
    ): CartInfos

    suspend fun getOperations(region: Country, cartId: String, connectedState: ConnectedState): List<GetOperationsResponseItem>

    /**
     * No cartId is passed here, unlike addToCart.
     */
    suspend fun addCustomisedItem(country: Country, itemRef: String?, ignoreStock: Boolean?, customisation: CustomizationSelection?, searchPos: Long?): CartInfos

    /**
     * Only sends the request; the response body is not read.
     */
    suspend fun getCartPrices(country: Country, orderId: String, userSettings: ConnectedState)

    /**
     * The connected user attached to the cart [cartId] ([getCartPrices]' PUT), under the names its callers use: the
     * main model's putUserOnOrder (refreshCart), the sign-in's session (updateCountry), the basket model's
     * putUserOnOrder (changeCountry).
     */
    suspend fun refreshCart(country: Country, cartId: String, connectedState: ConnectedState) =
        getCartPrices(country, cartId, connectedState)

    suspend fun updateCountry(country: Country, cartId: String, connectedState: ConnectedState) =
        getCartPrices(country, cartId, connectedState)

    suspend fun changeCountry(country: Country, cartId: String, connectedState: ConnectedState) =
        getCartPrices(country, cartId, connectedState)

    suspend fun applyCode(country: Country, orderId: String, code: String, userSettings: ConnectedState): CartInfos

    suspend fun updateEcardItem(country: Country, cartId: String, itemId: String, value: String?): CartInfos

    /**
     * removeCode, removeCredit and removeOperation all take a primitive long id and a
     * ConnectedState.
     */
    suspend fun removeCode(country: Country, userSettings: ConnectedState, orderId: String, codeId: Long): CartInfos

    suspend fun setCustomization(
        country: Country, cartId: String, itemId: String, customisations: List<String>?, personalization: String?,
        createdAt: String?, customisationId: String?, customization: String?
    ): CartInfos

    suspend fun fetchCartInfos(country: Country, cartId: String, session: ConnectedState): CartInfos

    /**
     * quantity is a plain int, and nothing in this signature limits its range.
     */
    suspend fun setQuantity(country: Country, orderId: String, orderItemId: String, quantity: Int): CartInfos

    suspend fun removeCredit(country: Country, userSettings: ConnectedState, orderId: String, creditId: Long): CartInfos

    suspend fun putPackaging(country: Country, userSettings: ConnectedState, orderId: String, packaging: List<String>): CartInfos

    /**
     * getCartSummary needs no cart id, only a country.
     */
    suspend fun getCartSummary(country: Country): CartInfos

    suspend fun saveMessage(country: Country, cartId: String, messages: String, occasion: String): CartInfos

    suspend fun updateGiftMessage(country: Country, orderId: String, giftMessage: String, userSettings: ConnectedState): CartInfos

    suspend fun removeOperation(country: Country, userSettings: ConnectedState, orderId: String, operationId: Long): CartInfos

    suspend fun deleteMessage(country: Country, cartId: String): CartInfos
}
