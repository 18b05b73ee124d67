package interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor of the shared OkHttp engine (network.HttpEngines): logs each call of the backend clients (method, URL,
 * status, time). [owner] names the engine in the log.
 */
class HttpInterceptor(private val owner: Any) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        Log.d("HttpInterceptor", "${request.method} ${request.url} -> ${response.code} " +
            "(${(System.nanoTime() - start) / 1_000_000} ms, ${owner.javaClass.name})")
        return response
    }
}
