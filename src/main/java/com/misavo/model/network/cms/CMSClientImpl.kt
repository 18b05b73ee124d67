/*
 * Builds the shared Ktor client used for CMS calls and fills in each request's query string. Error
 * answers other than 401 become StateException carrying the status and any message decoded from
 * the body, while 401s are rethrown untouched. configureRequest gathers country-derived values, an
 * optional logistics setting, the caller's pairs and a fixed brand, sorts them by name, optionally
 * lowercases the values, then appends them to the builder.
 */
package com.misavo.model.network.cms

import app.cart.request.CmsRequestConfigurer
import com.misavo.models.config.Country
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import io.ktor.serialization.kotlinx.json.json
import network.BackendUrl
import network.HttpEngines
import serialization.JsonFactory
import app.state2.StateException
import java.util.Locale

class CMSClientImpl : CmsRequestConfigurer {

    override val client: HttpClient = HttpClient(HttpEngines.okHttpEngine) {
        install(ContentNegotiation) { json(JsonFactory.json) }
        defaultRequest { BackendUrl.applyTo(this) }
        // Non-2xx answers throw, so the validator below and callWithAuthent's 401 retry see them.
        expectSuccess = true
        HttpResponseValidator {
            // toute erreur hors 401 devient une StateException portant le message renvoyé par le CMS
            handleResponseExceptionWithRequest { throwable, _ ->
                when {
                    throwable is ResponseException && throwable.response.status.value != 401 -> {
                        var message: String? = null
                        try {
                            val responseText = throwable.response.bodyAsText()
                            // If the body cannot be read or does not decode as CMSError, the
                            // exception is swallowed and message stays null, so the StateException
                            // still carries the status code.
                            message =
                                JsonFactory.json.decodeFromString(CMSError.serializer(), responseText).message
                        } catch (e: Exception) {
                            // do nothing
                        }
                        // For example, a 404 whose body is {"message":"x"} is thrown as
                        // StateException(404, "x", original exception).
                        throw StateException(throwable.response.status.value, message, throwable)
                    }

                    else -> throw throwable
                }
            }
        }
    }

    override fun configureRequest(
        builder: HttpRequestBuilder,
        country: Country?,
        specificLogisticsSetting: String?,
        params: List<Pair<String, String>>,
        paramsInLowercase: Boolean
    ) {
        val paramsList = params.toMutableList()

        val paramsNew = buildList<Pair<String, String>> {
            // Country values are always lowercased, even when paramsInLowercase is false.
            country?.let {
                add("currency" to it.isoCurrency.lowercase(Locale.ROOT))
                add("locale" to it.idLang.lowercase(Locale.ROOT))
                add("site" to it.idSite.lowercase(Locale.ROOT))
            }
            // This value keeps its case unless paramsInLowercase is true.
            specificLogisticsSetting?.let {
                add(
                    "specificLogisticSetting" to it
                )
            }

            addAll(paramsList)
            add("brand" to "misavo")
        }

        // sortedBy is stable, so pairs with the same name keep their order: a caller-supplied
        // "brand" comes before the fixed one, and both are appended.
        paramsNew.sortedBy { it.first }
            .let { theparams ->
                if (paramsInLowercase) {
                    // Only values are lowercased, with Locale.ROOT; names keep their
                    // case.
                    theparams.map { pair ->
                        pair.first to pair.second.lowercase(Locale.ROOT)
                    }
                } else {
                    theparams
                }

            }.forEach { pair ->
                builder.parameter(pair.first, pair.second)
            }
    }

}
