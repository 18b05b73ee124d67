package com.misavo.model.network

import core.app.client.setup.HttpClientSettings

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.addDefaultResponseValidation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import network.BackendUrl

object ClientConfigurer : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        config.install(ContentNegotiation) {
            json()
        }
        // Every request defaults to form-urlencoded, matching the FormDataContent bodies the
        // request classes build; their relative paths resolve against the backend URL setting.
        config.defaultRequest {
            BackendUrl.applyTo(this)
            contentType(ContentType.Application.FormUrlEncoded)
        }
        // Non-2xx answers throw ResponseException (Ktor 1's default), which the 401 retry relies on.
        config.expectSuccess = true
        // Optional hook for additional client configuration
        HttpClientSettings.extraConfigurer?.invoke(config)
        // Added after the optional hook, so the hook runs before default response validation is
        // installed.
        config.addDefaultResponseValidation()
        config.HttpResponseValidator {
        }
    }
}
