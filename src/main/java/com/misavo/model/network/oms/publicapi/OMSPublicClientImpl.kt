/*
 * Serves the OMS calls that need no sign-in, using its own Ktor HttpClient. The client is built on
 * the OkHttp engine and configured by AppLambdaDispatcher(5). References come from a GET whose URL
 * is built from this client, the request builder and the country. Wish-list EANs come from a
 * WishListEansCoroutine object that is created and invoked once per call.
 */
package com.misavo.model.network.oms.publicapi

import api.oms.OmsPublicClient
import api.OmsUrl
import api.ReferencesUrl
import com.misavo.models.config.Country
import com.misavo.models.returns.References
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import kotlinx.serialization.Serializable
import network.HttpClientProvider
import network.HttpEngines
import network.executeCall
import app.http.setup.AppLambdaDispatcher
import app.state2.ConnectedState

class OMSPublicClientImpl : OmsPublicClient, HttpClientProvider {

    /**
     * The unchecked cast lets the dispatcher object be passed as the client's configuration block,
     * and the annotation silences the compiler warning about it.
     */
    @Suppress("UNCHECKED_CAST")
    override val client: HttpClient =
        HttpClient(HttpEngines.okHttpEngine, AppLambdaDispatcher(5) as HttpClientConfig<*>.() -> Unit)

    @Serializable
    data class NewsLetterBody(
        val email: String
    )

    @Serializable
    data class WishlistEansResult(
        val eans: List<String>
    )

    /**
     * The country and the given pairs are added straight onto the builder through addParams.
     */
    override fun applyParams(builder: HttpRequestBuilder, country: Country?, params: List<Pair<String, String>>) {
        builder.addParams(country, params)
    }

    override suspend fun getReferences(country: Country): References {
        return client.get {
            // Inside get, a bare this is the HttpRequestBuilder, so the qualified
            // this@OMSPublicClientImpl is needed to also pass the client to ReferencesUrl.
            url(ReferencesUrl(this@OMSPublicClientImpl, this, country))
        }.body()
    }

    /** The EANs of the user's wish list, sent with the user's token (refreshed and retried once on a 401). */
    override suspend fun loadForCountry(user: ConnectedState, country: Country) = WishListEansCoroutine(this, user, country)()
}
