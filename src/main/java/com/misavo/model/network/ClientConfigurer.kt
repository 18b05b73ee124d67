package com.misavo.model.network

import core.app.client.setup.HttpClientSettings

import io.ktor.client.HttpClientConfig
import io.ktor.client.features.addDefaultResponseValidation
import io.ktor.client.features.defaultRequest
import io.ktor.client.features.HttpResponseValidator
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.http.ContentType
import io.ktor.http.contentType

object ClientConfigurer : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        config.install(JsonFeature) {
            serializer = KotlinxSerializer()
        }
        // Every request defaults to form-urlencoded, matching the FormDataContent bodies the
        // request classes build.
        config.defaultRequest {
            contentType(ContentType.Application.FormUrlEncoded)
        }
        // Optional hook for additional client configuration
        HttpClientSettings.extraConfigurer?.invoke(config)
        // Added after the optional hook, so the hook runs before default response validation is
        // installed.
        config.addDefaultResponseValidation()
        config.HttpResponseValidator {
        }
    }
}
