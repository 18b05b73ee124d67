/*
 * Declares the OMS client's per-country calls on top of HttpClientProvider: implementers supply
 * applyParams and both suspend lookups, while the shared addParams appends each pair from
 * ParamsProviderDefaults.params as a query parameter.
 */
package api.oms

import app.state2.ConnectedState
import com.misavo.models.config.Country
import com.misavo.models.returns.References
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import network.HttpClientProvider
import oms.ParamsProvider

/**
 * Per-country lookups of the public OMS API.
 */
interface OmsPublicClient : HttpClientProvider {

    fun applyParams(builder: HttpRequestBuilder, country: Country?, params: List<Pair<String, String>>)

    /**
     * Adds the OMS default params (see [ParamsProvider.ParamsProviderDefaults.params]) to the query.
     */
    fun HttpRequestBuilder.addParams(country: Country?, params: List<Pair<String, String>>) =
        ParamsProvider.ParamsProviderDefaults.params(country, params).forEach { parameter(it.first, it.second) }

    suspend fun getReferences(country: Country): References

    /**
     * Suspends, so it must be called from a coroutine, and it needs a signed-in ConnectedState
     * besides the country.
     */
    suspend fun loadForCountry(user: ConnectedState, country: Country): List<String>
}
