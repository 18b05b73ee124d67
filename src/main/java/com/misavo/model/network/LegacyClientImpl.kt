/*
 * Turns each LegacyClient call into one ktor request against the legacy API and decodes the answer
 * with body(), either into a typed model or into a raw String that the caller parses. Most user,
 * address, credit, promo code, operation, shipping, payment and order calls go through
 * authenticated, which reads the token from getRootState and sends a second request after a 401.
 * config, userLoginDirect and several cart calls use httpClient directly. Cart calls usually put
 * the country in the query with addCountryParameters first, then set the path, either inline or
 * through a builder object passed to url. getAddresses and getCredits wrap their call in
 * with404emptyList, and order turns its String answer into a list.
 */
package com.misavo.model.network

import app.deeplink.AppLogger
import com.misavo.model.models.legacy.OrderInfos
import com.misavo.model.models.legacy.cart.AddCreditRequest
import com.misavo.model.models.legacy.cart.AddECardRequest
import com.misavo.model.models.legacy.cart.AddOperationRequest
import com.misavo.model.models.legacy.cart.AddPromoCodeRequest
import com.misavo.model.models.legacy.cart.AddToCartRequest
import com.misavo.model.models.legacy.cart.CartInfos
import com.misavo.model.models.legacy.cart.CustomizeRequest
import com.misavo.model.models.legacy.cart.OperationArticlesInfo
import com.misavo.model.models.legacy.cart.PackagingInfos
import com.misavo.model.models.legacy.cart.SetQuantityRequest
import com.misavo.model.models.legacy.user.AddedAddress
import com.misavo.model.models.legacy.user.Address
import com.misavo.model.models.legacy.user.ECardResponse
import com.misavo.model.models.legacy.user.ModifyUserRequest
import com.misavo.model.models.legacy.user.UpdatedAddress
import com.misavo.models.config.Country
import com.misavo.states.getRootState
import core.app.serialization.form.FormParameters
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.path
import io.ktor.http.takeFrom
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import serialization.JsonFactory

/**
 * Client of the legacy cart/user API. Bodies are form-urlencoded (ClientConfigurer), the country goes in the query
 * (`country_id`, `lang_id`, `currency_id`) and the host is the backend URL setting (ClientConfigurer's default request).
 */
class LegacyClientImpl : LegacyClient {
    /**
     * Every request below goes through this single client, including both tries of authenticated,
     * so the settings of ClientConfigurer apply to all of them.
     */
    val httpClient = HttpClient(ClientConfigurer)

    /**
     * Used only by order, which decodes its String answer by hand because the answer can take two
     * shapes.
     */
    private val json = JsonFactory.create()

    /**
     * A missing Message field decodes to a null message rather than failing.
     */
    @Serializable
    data class LegacyError(@SerialName("Message") val message: String? = null)

    /**
     * Sends [build]'s request with the connected user's bearer token; without a session this throws
     * IllegalStateException before anything is sent. A 401 refreshes the session once, then [retry] is sent again,
     * with the refreshed bearer token; a failure of that second request reaches the caller.
     */
    private suspend fun authenticated(
        build: HttpRequestBuilder.() -> Unit,
        retry: HttpRequestBuilder.() -> Unit = build,
    ): HttpResponse {
        try {
            // The state is read on each call, so the session current at this moment supplies the
            // token.
            val connected = getRootState().connectedState
                ?: throw IllegalStateException("Ce service nécessite d'être authentifié")
            // This runs before the request is built, so the header below reads connected.token
            // after any refresh done here.
            connected.userActions.refreshIfExpiring()
            return httpClient.request {
                header(HttpHeaders.Authorization, "Bearer ${connected.token.access}")
                build()
            }
        } catch (e: ResponseException) {
            // Every ResponseException is logged, including those rethrown just below.
            AppLogger.error("--- exception au call receive", e)
            // Only a 401 leads to the refresh and the second request; any other HTTP error reaches the caller.
            if (e.response.status.value != HttpStatusCode.Unauthorized.value) throw e
            // The null-safe calls mean that if the session is gone by now, the refresh is skipped
            // without an error.
            getRootState().connectedState?.userActions?.refreshThrottled()
        }
        // Only the 401 branch reaches this point, because a successful first request returns
        // inside try and other errors are rethrown. Example: getCredits sends its first URL, gets
        // a 401, and this second request goes to its retry URL instead.
        return httpClient.request {
            // The state is read again instead of reusing connected, so the retry carries the token
            // written by the refresh. If no session is left, the header is left out and the
            // request is still sent.
            getRootState().connectedState?.let { header(HttpHeaders.Authorization, "Bearer ${it.token.access}") }
            retry()
        }
    }

    /** The country of the request in the query; [countryId] defaults to the country's legacy id. */
    fun HttpRequestBuilder.addCountryParameters(country: Country, countryId: Long? = country.idLegacy) {
        // By default country_id is idLegacy. Several cart calls pass a user, cart or address id
        // instead; for example, addCountryParameters(country, 42) sends country_id=42.
        parameter("country_id", countryId.toString())
        parameter("lang_id", country.idLangLegacy.toString())
        // isoCurrency is sent as it is, not as a numeric id like the other two values.
        parameter("currency_id", country.isoCurrency)
    }

    /** A 404 of the legacy API means "nothing yet": the answer is then an empty JSON list. */
    suspend fun with404emptyList(block: suspend () -> String): String {
        return try {
            block()
        } catch (e: ClientRequestException) {
            // Only ClientRequestException is caught, so a 404 becomes "[]" while any other status,
            // including a 5xx, propagates. Because the retry of authenticated runs inside block, a
            // 404 on the retried request also becomes an empty list.
            if (e.response.status.value == 404) "[]" else throw e
        }
    }

    /**
     * This call sends no token and no country parameters. Scheme, host and port come from baseUrl,
     * and encodedPath replaces whatever path baseUrl carried.
     */
    override suspend fun config(baseUrl: String, path: String): String =
        httpClient.get {
            url {
                takeFrom(baseUrl)
                encodedPath = path
            }
        }.body()

    /**
     * The session token is attached by authenticated, so this call needs no token argument, unlike
     * userLoginDirect.
     */
    override suspend fun userLogin(): String = authenticated({ url { encodedPath = "user/login" } }).body()

    /**
     * The caller's token is used instead of the session one, so this call works without a
     * connected state and has no retry after a 401.
     */
    override suspend fun userLoginDirect(token: String): String = httpClient.request {
        url(UserLoginPathLambdaAlt(this))
        header(HttpHeaders.Authorization, "Bearer $token")
    }.body()

    /**
     * The body is JSON here, unlike the form bodies of the cart calls below.
     */
    override suspend fun modifyUser(userId: Long, request: ModifyUserRequest): String = authenticated({
        method = HttpMethod.Patch
        url { encodedPath = "people/$userId" }
        contentType(ContentType.Application.Json)
        setBody(request)
    }).body()

    override suspend fun getAddresses(userId: Long): String = with404emptyList {
        authenticated({ url { encodedPath = "users/$userId/addresses" } }).body()
    }

    /**
     * path(...) replaces the whole path with the segments user, id and addresses.
     */
    override suspend fun addAddress(id: Long, address: AddedAddress, firstChance: Boolean): Address = authenticated({
        method = HttpMethod.Post
        url { path("user", "$id", "addresses") }
        contentType(ContentType.Application.Json)
        setBody(address)
    }).body()

    /**
     * The path ends with userId under users/me. countryId goes in the query as country, not
     * through addCountryParameters.
     */
    override suspend fun updateAddress(countryId: Long, userId: Long, requestData: UpdatedAddress): Address = authenticated({
        method = HttpMethod.Patch
        url { path("users", "me", "addresses", userId.toString()) }
        parameter("country", countryId)
        contentType(ContentType.Application.Json)
        setBody(requestData)
    }).body()

    /**
     * The response body is never read, but an HTTP error still comes out of authenticated as an
     * exception.
     */
    override suspend fun deleteAddress(deleteAddressLegacyId: Long, countryId: Long) {
        authenticated({ url { encodedPath = "addresses/$deleteAddressLegacyId/$countryId" } })
    }

    /**
     * The first try and the retry after a 401 go to different URLs: the first passes clientId as
     * idAsset, while the retry URL carries no id at all.
     */
    override suspend fun getCredits(clientId: Long): String = with404emptyList {
        authenticated(
            { url("services/apexrest/getCredits?idAsset=$clientId") },
            { url("accounts/general/get_user_credits") },
        ).body()
    }

    /**
     * The values go in the query even though the method is POST, and only the message of the
     * decoded ECardResponse is returned.
     */
    override suspend fun checkECard(idBeneficiary: Long, valueEcard: String, moduleEcard: String, country: Country): String =
        authenticated({
            method = HttpMethod.Post
            url {
                encodedPath = "v3/public/e_card/check.json"
                parameters.append("id_beneficiary", idBeneficiary.toString())
                parameters.append("value_ecard", valueEcard)
                parameters.append("module_ecard", moduleEcard)
            }
        }).body<ECardResponse>().message

    /**
     * This goes through httpClient directly, so a 401 here reaches the caller without any refresh.
     */
    override suspend fun createCart(country: Country): CartInfos = httpClient.request {
        addCountryParameters(country)
        url(CartPathLambda(this))
    }.body()

    override suspend fun addToCart(country: Country, token: String, request: AddToCartRequest): CartInfos = httpClient.request {
        addCountryParameters(country)
        method = HttpMethod.Post
        // token places the cart in the path, and the fields of request are sent as form parameters
        // built with AddToCartRequest's serializer.
        url { encodedPath = "cart/articles/$token" }
        setBody(FormDataContent(FormParameters.encodeToParameters(AddToCartRequest.serializer(), request)))
    }.body()

    override suspend fun addECard(country: Country, token: String, request: AddECardRequest): CartInfos = httpClient.request {
        addCountryParameters(country)
        // The URL comes from the builder object, while the body sends the same request again as
        // form fields.
        url(CartECardArticleBuilder(this, this@LegacyClientImpl, country, token, request))
        setBody(FormDataContent(FormParameters.encodeToParameters(AddECardRequest.serializer(), request)))
    }.body()

    override suspend fun customizeProduct(country: Country, token: String, articleId: Long, quantity: Int, customText: String): CartInfos =
        httpClient.request {
            addCountryParameters(country)
            url(CartArticleCustomizationLambda(this, this@LegacyClientImpl, country, token, articleId, quantity, customText))
            setBody(FormDataContent(FormParameters.encodeToParameters(CustomizeRequest.serializer(), CustomizeRequest(quantity, customText))))
        }.body()

    override suspend fun setQuantity(country: Country, reference: String, productId: Long, pro: Boolean, quantity: Int): CartInfos =
        httpClient.request {
            addCountryParameters(country)
            method = HttpMethod.Post
            // Example: idLegacy 3, reference "AB12" and productId 7 give
            // _ajax/drop_3_articles/ab12/validate_item_7.
            url { encodedPath = "_ajax/drop_${country.idLegacy}_articles/${reference.lowercase()}/validate_item_$productId" }
            // pro is sent under the field name last_minute.
            setBody(FormDataContent(FormParameters.encodeToParameters(SetQuantityRequest.serializer(), SetQuantityRequest(last_minute = pro, quantity = quantity))))
        }.body()

    override suspend fun removeFromCart(country: Country, cartId: String, itemId: Long): CartInfos = httpClient.request {
        addCountryParameters(country)
        // No method is set, so this removal goes out with the builder's default method.
        url { path("cart", cartId, "remove", itemId.toString()) }
    }.body()

    override suspend fun addPromoCode(country: Country, owner: String, promoCode: String): CartInfos = authenticated({
        addCountryParameters(country)
        method = HttpMethod.Post
        // path("cart") replaces any path the default request provides, and the code itself travels
        // only as a form field.
        url { path("cart") }
        setBody(FormDataContent(FormParameters.encodeToParameters(AddPromoCodeRequest.serializer(), AddPromoCodeRequest(promoCode))))
    }).body()

    override suspend fun removePromoCode(country: Country, promoCode: String, orderId: Long): CartInfos = authenticated({
        addCountryParameters(country)
        method = HttpMethod.Delete
        // Removal puts orderId and the code in the path, whereas adding sent the code only in the
        // form body.
        url { encodedPath = "cart/$orderId/promo-codes/$promoCode" }
    }).body()

    override suspend fun addCredit(country: Country, cartId: String, creditValue: String): CartInfos = authenticated({
        addCountryParameters(country)
        url(CartCreditPostLambda(0, this, this@LegacyClientImpl, country, cartId, creditValue))
        setBody(FormDataContent(FormParameters.encodeToParameters(AddCreditRequest.serializer(), AddCreditRequest(creditValue))))
    }).body()

    override suspend fun removeCredit(country: Country, cartId: String, creditId: Long): CartInfos = authenticated({
        addCountryParameters(country)
        url(CartCreditDeleteBuilder(0, creditId, this, this@LegacyClientImpl, country, cartId))
    }).body()

    override suspend fun addOperation(country: Country, cartId: String, operationFlag: String): CartInfos {
        // The request is built once, so the same object feeds both the URL builder and the form
        // body.
        val request = AddOperationRequest(operation = operationFlag)
        return authenticated({
            addCountryParameters(country)
            url(CartOperationPostBuilder(0, this, this@LegacyClientImpl, country, cartId, request))
            setBody(FormDataContent(FormParameters.encodeToParameters(AddOperationRequest.serializer(), request)))
        }).body()
    }

    override suspend fun removeOperation(country: Country, operationId: String, incrementNumber: Long): CartInfos? = authenticated({
        addCountryParameters(country)
        method = HttpMethod.Delete
        url { encodedPath = "cart/$incrementNumber/operation/$operationId" }
    }).body()

    override suspend fun getOperationArticles(country: Country, cartId: String, operationId: Long): List<OperationArticlesInfo> =
        authenticated({
            addCountryParameters(country)
            url(CartOperationArticleRequest(operationId, this, this@LegacyClientImpl, country, cartId))
        }).body()

    override suspend fun getPackagingInfos(country: Country, id: String): PackagingInfos = authenticated({
        addCountryParameters(country)
        url(CartPackagingRequest(this, this@LegacyClientImpl, country, id))
    }).body()

    override suspend fun putPackagingInfos(country: Country, cartId: String, packagingReferences: List<String>): PackagingInfos =
        httpClient.request {
            addCountryParameters(country)
            method = HttpMethod.Put
            url { path("users", "me", "carts", cartId, "packaging") }
            // Each reference becomes a repeated packaging_references[] field; for example, ["A",
            // "B"] gives packaging_references[]=A&packaging_references[]=B. This call has no retry
            // after a 401.
            setBody(FormDataContent(Parameters.build { appendAll("packaging_references[]", packagingReferences) }))
        }.body()

    override suspend fun getShippingModes(country: Country, userId: Long, cartId: String): String = authenticated(
        {
            // userId fills country_id in both tries, and the retry differs only in the builder
            // that sets the URL.
            addCountryParameters(country, userId)
            url(CartShippingRequestBuilder(this, this@LegacyClientImpl, country, userId, cartId))
        },
        {
            addCountryParameters(country, userId)
            url(CartShippingWithLongBuilder(this, this@LegacyClientImpl, country, userId, cartId))
        },
    ).body()

    override suspend fun addShippingMode(country: Country, id: Long, modeId: String, addressId: Long): CartInfos = authenticated({
        addCountryParameters(country, id)
        // appendPathSegments adds to the existing path instead of replacing it, so the final path
        // starts with whatever path the default request sets.
        url { appendPathSegments("shipping-mode", modeId, "address", addressId.toString()) }
    }).body()

    override suspend fun addShippingAddress(
        country: Country,
        addressId: Long,
        idempotencyKey: String,
        cartObjectsVersion: Long,
        nativeCheckout: Boolean,
    ): CartInfos = authenticated({
        // addressId fills both country_id and id_street, and every field goes in the query rather
        // than in a body.
        addCountryParameters(country, addressId)
        parameter("email", "")
        parameter("fname", "")
        parameter("lname", "")
        parameter("id_street", addressId)
        parameter("street", "")
        parameter("street2", "")
        parameter("zip", "")
        parameter("city", "")
        parameter("billing_address_same_shipping_address", false.toString())
        parameter("address_id_option[address_id]", "")
        parameter("id_country", country.idLegacy)
        parameter("phone", "")
        parameter("newsletter", false.toString())
        parameter("country_code", country.iso2)
        parameter("old_partial_selection", true.toString())
        parameter("update_object_type", "")
        parameter("id_custom_object", "")
        parameter("object_idempotency_key", idempotencyKey)
        parameter("objects_version", cartObjectsVersion)
        parameter("ajax", true.toString())
        // This flag is sent as 1 or 0, while the other flags above are sent as the text true or
        // false.
        parameter("native_checkout", if (nativeCheckout) 1 else 0)
    }).body()

    override suspend fun addLmsShippingAddress(
        country: Country,
        addressId: Long,
        lastMinuteAddressId: String,
        userId: Long,
        requestCoupons: Boolean,
    ): CartInfos = authenticated({
        // No country parameters are added here; userId and coupons go in the query.
        url {
            encodedPath = "cart/shipping-address/lms/$lastMinuteAddressId"
            parameters.append("userId", userId.toString())
            parameters.append("coupons", requestCoupons.toString())
        }
    }).body()

    override suspend fun addBillingAddress(country: Country, cartId: Long, login: String, billingId: Long): CartInfos = authenticated({
        // cartId is sent both as country_id and in the path.
        addCountryParameters(country, cartId)
        url {
            encodedPath = "cart/$cartId/billing-address/$billingId"
            parameters.append("login", login)
        }
    }).body()

    /**
     * As in getShippingModes, both tries put userId in country_id and differ only in the URL
     * builder.
     */
    override suspend fun setPaymentMode(country: Country, userId: Long, cartId: String, brandCode: String): CartInfos = authenticated(
        {
            addCountryParameters(country, userId)
            url(CartPaymentRequestBuilder(this, this@LegacyClientImpl, country, userId, cartId, brandCode))
        },
        {
            addCountryParameters(country, userId)
            url(CartPaymentRequest(this, this@LegacyClientImpl, country, userId, cartId, brandCode))
        },
    ).body()

    override suspend fun order(country: Country, idAccount: Long, idCart: String): List<OrderInfos> {
        val orders: String = authenticated({
            addCountryParameters(country, idAccount)
            url { encodedPath = "order/$idAccount/$idCart" }
        }).body()
        // The service answers either a JSON array or a single object
        return if (orders.startsWith("[")) {
            json.decodeFromString(ListSerializer(OrderInfos.serializer()), orders)
        } else {
            listOf(json.decodeFromString(OrderInfos.serializer(), orders))
        }
    }

    override suspend fun getOrders(id: Long, country: Country): String = authenticated({
        addCountryParameters(country)
        url { path("orders", id.toString()) }
    }).body()

    override suspend fun cancelOrder(orderId: Long, customerId: Long, country: Country): String = authenticated({
        // No country parameters are added, unlike getOrders; the whole URL comes from
        // OrderDeleteLambda.
        url(OrderDeleteLambda(0, customerId, orderId, this))
    }).body()
}
