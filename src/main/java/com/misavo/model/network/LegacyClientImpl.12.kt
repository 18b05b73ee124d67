package com.misavo.model.network

import app.shared.common.di.AppContainer
import app.shared.data.api.LegacyClient
import com.misavo.model.models.legacy.cart.OperationArticlesInfo
import com.misavo.models.config.Country
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.receive
import logging.core.output.Logger

class LegacyClientImpl : LegacyClient {

	@JvmField
	val httpClient = HttpClient(ClientConfigurer)

	override suspend fun getOperationArticles(country: Country, token: String, orderID: Long): List<OperationArticlesInfo> {
		try {
			val sess = AppContainer.session()
			// The refresh must run before authState is read below, so the access token picked up
			// is the refreshed one.
			sess.authService.refreshTokenIfNeeded()

			val authSt = AppContainer.session().authState
			// A missing token throws IllegalStateException, which the ResponseException handler
			// does not catch, so it reaches the caller.
			val accTok: String = authSt?.accessToken
				?: throw IllegalStateException("Ce service nécessite d'être authentifié")

			val requestBuilder = HttpRequestBuilder()
			requestBuilder.header("Authorization", "Bearer $accTok")
			applyRequestDefaults(requestBuilder, country)

			requestBuilder.url(CartOperationArticleRequest(0, orderID, requestBuilder, this, country, token))
			val statement = HttpStatement(requestBuilder, httpClient)
			val response = statement.receive<List<OperationArticlesInfo>>()
			return response
		} catch (e: ResponseException) {
			val msg = "--- exception au call receive"
			Logger.log(e, msg)
			// Token rejected: refresh it and retry the request once
			if (e.response?.status?.value == 401) {
				// Only a 401 is retried, and only once: an exception from the second receive is
				// outside the try and propagates.
				AppContainer.session().authService.refreshToken()

				val requestBuilder = HttpRequestBuilder()
				applyRequestDefaults(requestBuilder, country)

				requestBuilder.url(CartOperationArticleRequest(1, orderID, requestBuilder, this, country, token))
				val statement = HttpStatement(requestBuilder, httpClient)
				val response = statement.receive<List<OperationArticlesInfo>>()
				return response
			}
			else
				throw e
		}
	}
}
