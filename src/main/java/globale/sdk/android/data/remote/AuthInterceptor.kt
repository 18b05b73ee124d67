/*
 * An OkHttp interceptor that appends the constructor token as a merchantToken query parameter to
 * each request, except requests whose last path segment is GetCartToken.
 */
package globale.sdk.android.data.remote

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor(
    private val token: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        if (chain.request().url.pathSegments.lastOrNull() == "GetCartToken") {
            return chain.proceed(originalRequest)
        }

        // addQueryParameter appends rather than replaces, so a URL that already has merchantToken
        // ends up with two values.
        val url: HttpUrl = originalRequest.url.newBuilder()
            .addQueryParameter("merchantToken", token)
            .build()

        val requestBuilder: Request.Builder = originalRequest.newBuilder()
            .url(url)

        return chain.proceed(requestBuilder.build())
    }
}
