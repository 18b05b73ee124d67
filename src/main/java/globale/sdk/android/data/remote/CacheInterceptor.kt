/*
 * Serves a response from disk through CacheManager while its stored entry is unexpired, and
 * otherwise forwards the request and stores the result with a lifetime chosen by endpoint name.
 * GetCartToken and InitCheckout bypass the cache both ways.
 */
package globale.sdk.android.data.remote

import android.content.Context
import okhttp3.Interceptor
import java.util.concurrent.TimeUnit

class CacheInterceptor constructor(context: Context) : Interceptor {

    private val cacheManager: CacheManager = CacheManager(context)

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {

        // Cache lifetime in minutes, chosen by the endpoint name
        val expires = when (chain.request().url.pathSegments.lastOrNull()) {
            "GetMerchantPriceDetails" -> 15L
            "GetCurrencies", "GetCountries" -> 60L
            else -> 0L
        }

        val request = chain.request()
        // This check runs before the cache lookup, so these two endpoints are never read from or
        // written to the cache.
        if (chain.request().url.pathSegments.lastOrNull() == "GetCartToken" || chain.request().url.pathSegments.lastOrNull() == "InitCheckout")
            return chain.proceed(chain.request())

        if (cacheManager.canGetFromCache(request)) {
            return cacheManager.getCachedResponse(request)
        }

        val response = chain.proceed(chain.request())

        // Unlisted endpoints get 0 minutes, so their entry is written but already expired at the
        // next canGetFromCache check.
        cacheManager.cacheResponse(response, expires, TimeUnit.MINUTES)

        return response
    }

}
