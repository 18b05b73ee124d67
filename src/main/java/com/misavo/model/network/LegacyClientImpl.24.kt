package com.misavo.model.network

import app.base.client.api.LegacyClient
import app.base.serialization.forms.toFormParameters
import com.misavo.model.models.legacy.cart.AddECardRequest
import com.misavo.model.models.legacy.cart.CartInfos
import com.misavo.model.models.legacy.cart.CustomizeRequest
import com.misavo.models.config.Country
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.http.HttpHeaders

// Cart and login calls of the legacy API client.
internal class LegacyClientImpl : LegacyClient {

    /**
     * One client per instance, shared by every call.
     */
    private val httpClient = HttpClient(ClientConfigurer)

	override suspend fun addECard(
		country: Country,
		token: String,
		request: AddECardRequest
	): CartInfos = httpClient.request<CartInfos> {
		configureRequest(country)
		url(CartECardArticleBuilder(this, this@LegacyClientImpl, country, token, request))
		body = FormDataContent(
			toFormParameters(
				AddECardRequest.serializer(),
				request
			)
		)
	}

	/**
	 * Takes no country, so unlike the cart calls it skips configureRequest and relies only on the
	 * bearer header; the reply comes back as a plain string.
	 */
	override suspend fun userLoginDirect(token: String): String = httpClient.request<String> {
        url(UserLoginPathLambdaAlt(this))
        header(HttpHeaders.Authorization, "Bearer $token")
    }

    override suspend fun customizeProduct(
		country: Country,
		token: String,
		articleId: Long,
		quantity: Int,
		customText: String
	): CartInfos = httpClient.request<CartInfos> {
		configureRequest(country)
		url(CartArticleCustomizationLambda(this, this@LegacyClientImpl, country, token, articleId, quantity, customText))
		// quantity and customText reach both the URL builder and, as CustomizeRequest, the
		// form-encoded body.
		body = FormDataContent(
			toFormParameters(
				CustomizeRequest.serializer(),
				CustomizeRequest(quantity, customText)
			)
		)
	}

	override suspend fun createCart(
		country: Country
	): CartInfos = httpClient.request<CartInfos> {
		// No token and no body: only country setup and path.
		configureRequest(country)
		url(CartPathLambda(this))
	}

}
