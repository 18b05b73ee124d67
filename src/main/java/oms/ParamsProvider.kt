/*
 * Builds the query parameters sent with OMS requests: country fields, caller pairs and a fixed
 * brand code, merged, sorted by name and with values lowercased. addDefaultParamsTo writes such a
 * list onto a ktor request, and the helper without extra params forwards to the member
 * addDefaultParams with an empty list.
 */
package oms

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import java.util.Locale
import network.HttpClientProvider

internal interface ParamsProvider : HttpClientProvider {

    fun addDefaultParams(request: HttpRequestBuilder, country: Country?, params: List<Pair<String, String>>)

    fun addFilter(request: HttpRequestBuilder, country: Country?, params: List<Pair<String, String>>)

    fun params(country: Country?, params: List<Pair<String, String>>): List<Pair<String, String>>

    class ParamsProviderDefaults {

        companion object {

            /**
             * See [addDefaultParams]
             */
            internal fun ParamsProvider.addDefaultParamsTo(request: HttpRequestBuilder, country: Country?, params: List<Pair<String, String>>) {
                // Each pair becomes one query parameter, in list order; repeated names are
                // appended repeatedly.
                params(country, params).forEach {
                    request.parameter(it.first, it.second)
                }
            }

            /**
             * See [params]
             */
            internal fun params(country: Country?, params: List<Pair<String, String>>): List<Pair<String, String>> {
                val paramList = mutableListOf<Pair<String, String>>()
                // country params come before the given ones
                country?.let {
                    paramList.addAll(
                            listOf(
                                    Pair("currencyCode", it.isoCurrency),
                                    Pair("localeCode", it.idLang),
                                    Pair("siteCode", it.idSite)
                            ))
                }
                // Caller pairs are not deduplicated, so a caller's brandCode or currencyCode sits
                // beside the added one.
                paramList.addAll(params)
                paramList.add(Pair("brandCode", "misavo"))
                // Sorting is stable and case-sensitive, so equal names keep insertion order. With
                // a null country and [("size","XL")], the result is
                // [("brandCode","misavo"),("size","xl")].
                paramList.sortBy { it.first }
                return paramList.map {
                    // Every value is lowercased with Locale.ROOT, country values and
                    // caller values alike; names are kept as given.
                    Pair(it.first, it.second.lowercase(Locale.ROOT))
                }
            }

            /**
             * See [addDefaultParams], without extra params
             */
            internal fun ParamsProvider.addDefaultParams(request: HttpRequestBuilder, country: Country?) {
                this.addDefaultParams(request, country, emptyList())
            }
        }

    }
}
