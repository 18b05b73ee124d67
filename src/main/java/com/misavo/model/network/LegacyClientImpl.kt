package com.misavo.model.network

import app.core.data.api.LegacyClient
import app.core.support.di.AppContainer
import com.misavo.model.models.legacy.cart.AddCreditRequest
import com.misavo.model.models.legacy.cart.CartInfos
import com.misavo.models.config.Country
import io.ktor.client.HttpClient
import io.ktor.client.call.TypeInfo
import io.ktor.client.features.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.complete
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.typeOf
import timber.log.Timber

class LegacyClientImpl : LegacyClient {
    val httpClient = HttpClient(ClientConfigurer)


    /**
     * Posts a credit code to the cart and returns the updated CartInfos; a 401 response triggers a
     * session refresh and a single retry.
     */
    override suspend fun addCredit(country: Country, creditCode: String, creditValue: String): CartInfos {
        return try {
            // A missing token after authenticating throws IllegalStateException, which the
            // ResponseException handler does not catch.
            AppContainer.current().authService.authenticate()
            (AppContainer.current().authState?.accessToken
                ?: throw IllegalStateException("Ce service nécessite d'être authentifié")).let {
                HttpRequestBuilder().apply {
                    header("Authorization", "Bearer $it")
                    addCountryParameters(this, country, country.h)
                    url(CartCreditPostLambda(0, this, this@LegacyClientImpl, country, creditCode, creditValue))
                    body = FormDataContent(AppContainer.encodeToParameters(AddCreditRequest.serializer(), AddCreditRequest(creditValue)))
                }
            }.let {
                val test: HttpStatement = HttpStatement(it, httpClient)
                test.executeUnsafe().runCatching {
                    try {
                        val test = this
                        val call = test.call
                        // The generic superclass of this anonymous subclass carries the full
                        // CartInfos type, which becomes the Java type in TypeInfo for
                        // deserialization.
                        val superType: Type = CartInfosTypeA().javaClass.genericSuperclass!!
                        val response1: CartInfos = call.receive(TypeInfo(CartInfos::class, (superType as ParameterizedType).actualTypeArguments.first()!!, typeOf<CartInfos>())) as CartInfos

                        response1
                    } finally {
                        // Runs even when receive throws, so the response is always released;
                        // runCatching captures the failure and getOrThrow rethrows it inside the
                        // outer try.
                        complete()
                    }
                }
            }.getOrThrow()
        }
        catch (ex: ResponseException) {
            Timber.e(ex, "--- exception au call receive")
            // An expired session is refreshed, then the request is sent once more
            if (ex.response?.status?.value == 401) {
                // Failures of this second attempt are not caught again, so the request is resent
                // at most once.
                AppContainer.current().authService.refreshSession()
                HttpRequestBuilder().apply {
                    addCountryParameters(this, country, country.h)
                    url(CartCreditPostLambda(1, this, this@LegacyClientImpl, country, creditCode, creditValue))
                    body = FormDataContent(AppContainer.encodeToParameters(AddCreditRequest.serializer(), AddCreditRequest(creditValue)))
                }.let {
                    val test: HttpStatement = HttpStatement(it, httpClient)
                    test.executeUnsafe().runCatching {
                        try {
                            val test = this
                            val call = test.call
                            val superType: Type = CartInfosTypeC().javaClass.genericSuperclass!!
                            val response1: CartInfos = call.receive(TypeInfo(
                                CartInfos::class,
                                (superType as ParameterizedType).actualTypeArguments.first()!!,
                                typeOf<CartInfos>()
                            )) as CartInfos

                            response1
                        } finally {
                            complete()
                        }
                    }
                }.getOrThrow()
            }
            else {
                // Any failure other than 401 is rethrown unchanged.
                throw ex
            }
        }
    }

}
