/*
 * Declares how OMS service clients supply their API client and add range and default query
 * parameters. Companion helpers are built on those members: they forward with fixed arguments,
 * hand filters to the API client, parse a Content-Range value, or run a bearer-authenticated
 * request. callWithAuthent reads the access token from the given ConnectedState and, after a 401,
 * refreshes it and replays the request once.
 */
package oms

import app.deeplink.AppLogger
import app.dispatch2.MarketingServices
import app.state2.ConnectedState
import com.misavo.models.config.Country
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders

interface OmsServices {

    data class ContentRange(
            val start: Int,
            val end: Int,
            val total: Int) {
        /**
         * True while items remain past this page: 0-24/100 gives true, and end equal to total
         * gives false.
         */
        val hasMore = end < total
    }

    companion object OmsServicesDefaults {
        internal fun OmsServices.addDefaultRangeParams(request: HttpRequestBuilder, country: Country?, params: List<Pair<String, String>>) {
            // Same as addRangeParams with min set to null.
            this.addRangeParams(request, country, null, params)
        }

        internal fun OmsServices.applyFilterParams(request: HttpRequestBuilder, country: Country?, params: List<Pair<String, String>>) {
            this.getApiClient().addFilter(request, country, params)
        }

        /**
         * See [addDefaultParams]
         */
        internal fun OmsServices.addDefaultParams(request: HttpRequestBuilder, country: Country?) {
            this.addDefaultParams(request, country, emptyList())
        }

        /**
         * Permet de parser le header Content-Range dans un ContentRange
         */
        fun parseContentRangeParts(input: String): ContentRange? {
            try {
                val contentRangeRegex = Regex("^(\\d+)\\s?-\\s?(\\d+)?\\s?\\/?\\s?(\\d+|\\*)?")
                val contentRangeMatch = contentRangeRegex.find(input)
                val range1 = contentRangeMatch?.groups?.get(1)?.value?.toIntOrNull()
                val range2 = contentRangeMatch?.groups?.get(2)?.value?.toIntOrNull()
                val total = contentRangeMatch?.groups?.get(3)?.value?.toIntOrNull()
                if (range1 != null && range2 != null && total != null) {
                    return ContentRange(range1, range2, total)
                }
            } catch (e: Throwable) {
                // Any failure is logged and becomes a null result instead of being thrown.
                AppLogger.i("parseContentRange failed $input", e)
            }
            return null
        }

        suspend fun OmsServices.callWithAuthent(
                reauthentRequest: ConnectedState,
                buildRequest: HttpRequestBuilder.() -> Unit
        ): HttpResponse {
            val apiClient = this.getApiClient()
            try {
                // Runs before the token is read below, so any refresh it does is seen by the first
                // attempt.
                reauthentRequest.userActions.refreshIfExpiring()
                return HttpStatement(HttpRequestBuilder().apply {
                    header(HttpHeaders.Authorization, "Bearer ${reauthentRequest.token.access}")
                    buildRequest()
                }, apiClient.client).execute()
            } catch (e: ResponseException) {
                AppLogger.i("--- exception au call receive", e)
                // Only a 401 triggers a retry; other response errors are rethrown unchanged.
                if (e.response.status.value == 401) {
                    reauthentRequest.userActions.refreshThrottled()
                    // A fresh builder re-reads the token after the refresh and runs buildRequest a
                    // second time, so that block must be safe to repeat; a failure here propagates
                    // with no further retry.
                    val response = HttpStatement(HttpRequestBuilder().apply {
                        header(HttpHeaders.Authorization, "Bearer ${reauthentRequest.token.access}")
                        buildRequest()
                    }, apiClient.client).execute()
                    return response
                } else {
                    throw e
                }
            }
        }
    }

    fun getApiClient() : MarketingServices

    fun addRangeParams(request: HttpRequestBuilder, country: Country?, min: String?, params: List<Pair<String, String>>)

    fun addDefaultParams(request: HttpRequestBuilder, country: Country?, params: List<Pair<String, String>>)
}
