package app.dispatch2

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class ReturnUrlDispatcher(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : (Any?, Any?) -> Unit {
    /**
     * Kinds 0 and 1 configure URLs. The other kind was kotlinx-coroutines' future completion
     * handler, merged here by R8; the library keeps its own.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val builder = p1 as URLBuilder
                p2 as URLBuilder
                builder.encodedPath = "v1/order/${captured as String?}/returnable-items"
            }

            1 -> {
                val builder = p1 as URLBuilder
                p2 as URLBuilder
                // Path and POST method are set together here.
                builder.encodedPath = "v1/order-return"
                (captured as HttpRequestBuilder).method = HttpMethod.Post
            }
        }
    }
}
