package api

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments
import network.BackendUrl
import network.HttpClientProvider
import oms.ParamsProvider

/**
 * Url block of the public OMS references call (return reasons, countries' logistic settings): `v1/references`
 * on [BackendUrl], with the OMS default params of [country].
 */
class ReferencesUrl(
    val client: HttpClientProvider,
    val builder: HttpRequestBuilder,
    val country: Country
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        BackendUrl.applyTo(url)
        url.appendPathSegments("v1", "references")
        ParamsProvider.ParamsProviderDefaults.params(country, listOf()).forEach { url.parameters.append(it.first, it.second) }
    }
}
