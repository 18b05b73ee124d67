/*
 * Declares the suspend calls of the legacy cart and account API, grouped as configuration, login,
 * user and addresses, credits and e-card, cart edits, delivery and billing, payment mode, and
 * orders. Some calls yield a String, others a decoded model such as CartInfos, Address or
 * PackagingInfos, and deleteAddress yields nothing. Most cart calls take the Country first.
 */
package com.misavo.model.network

import com.misavo.model.models.legacy.OrderInfos
import com.misavo.model.models.legacy.cart.AddECardRequest
import com.misavo.model.models.legacy.cart.AddToCartRequest
import com.misavo.model.models.legacy.cart.CartInfos
import com.misavo.model.models.legacy.cart.OperationArticlesInfo
import com.misavo.model.models.legacy.cart.PackagingInfos
import com.misavo.model.models.legacy.user.AddedAddress
import com.misavo.model.models.legacy.user.Address
import com.misavo.model.models.legacy.user.ModifyUserRequest
import com.misavo.model.models.legacy.user.UpdatedAddress
import com.misavo.models.config.Country

/** The legacy cart/user API (form-urlencoded, `country_id`/`lang_id`/`currency_id` query), as LegacyClientImpl serves it. */
interface LegacyClient {
    /**
     * This is the only call that takes an explicit base URL and path rather than a user or cart
     * identifier.
     */
    suspend fun config(baseUrl: String, path: String): String
    suspend fun userLogin(): String
    suspend fun userLoginDirect(token: String): String
    suspend fun modifyUser(userId: Long, request: ModifyUserRequest): String
    suspend fun getAddresses(userId: Long): String
    /**
     * Unlike getAddresses, which yields a String, adding and updating an address both yield a
     * typed Address.
     */
    suspend fun addAddress(id: Long, address: AddedAddress, firstChance: Boolean): Address
    suspend fun updateAddress(countryId: Long, userId: Long, requestData: UpdatedAddress): Address
    /**
     * Nothing is returned, so a caller learns of a failure only through a thrown exception.
     */
    suspend fun deleteAddress(deleteAddressLegacyId: Long, countryId: Long)
    suspend fun getCredits(clientId: Long): String
    suspend fun checkECard(idBeneficiary: Long, valueEcard: String, moduleEcard: String, country: Country): String
    suspend fun createCart(country: Country): CartInfos
    suspend fun addToCart(country: Country, token: String, request: AddToCartRequest): CartInfos
    suspend fun addECard(country: Country, token: String, request: AddECardRequest): CartInfos
    suspend fun customizeProduct(country: Country, token: String, articleId: Long, quantity: Int, customText: String): CartInfos
    suspend fun setQuantity(country: Country, reference: String, productId: Long, pro: Boolean, quantity: Int): CartInfos
    suspend fun removeFromCart(country: Country, cartId: String, itemId: Long): CartInfos
    suspend fun addPromoCode(country: Country, owner: String, promoCode: String): CartInfos
    suspend fun removePromoCode(country: Country, promoCode: String, orderId: Long): CartInfos
    suspend fun addCredit(country: Country, cartId: String, creditValue: String): CartInfos
    suspend fun removeCredit(country: Country, cartId: String, creditId: Long): CartInfos
    suspend fun addOperation(country: Country, cartId: String, operationFlag: String): CartInfos
    /**
     * This is the only cart call whose CartInfos result is nullable, so its callers must handle
     * null.
     */
    suspend fun removeOperation(country: Country, operationId: String, incrementNumber: Long): CartInfos?
    suspend fun getOperationArticles(country: Country, cartId: String, operationId: Long): List<OperationArticlesInfo>
    suspend fun getPackagingInfos(country: Country, id: String): PackagingInfos
    suspend fun putPackagingInfos(country: Country, cartId: String, packagingReferences: List<String>): PackagingInfos
    suspend fun getShippingModes(country: Country, userId: Long, cartId: String): String
    suspend fun addShippingMode(country: Country, id: Long, modeId: String, addressId: Long): CartInfos
    suspend fun addShippingAddress(country: Country, addressId: Long, idempotencyKey: String, cartObjectsVersion: Long, nativeCheckout: Boolean): CartInfos
    suspend fun addLmsShippingAddress(country: Country, addressId: Long, lastMinuteAddressId: String, userId: Long, requestCoupons: Boolean): CartInfos
    /**
     * The cart is identified by a Long here, while most other cart calls take cartId as a String.
     */
    suspend fun addBillingAddress(country: Country, cartId: Long, login: String, billingId: Long): CartInfos
    suspend fun setPaymentMode(country: Country, userId: Long, cartId: String, brandCode: String): CartInfos
    /**
     * Placing an order yields a list of OrderInfos rather than a single one.
     */
    suspend fun order(country: Country, idAccount: Long, idCart: String): List<OrderInfos>
    suspend fun getOrders(id: Long, country: Country): String
    /**
     * getOrders and cancelOrder take the Country last, unlike the cart calls, which take it first.
     */
    suspend fun cancelOrder(orderId: Long, customerId: Long, country: Country): String
}
