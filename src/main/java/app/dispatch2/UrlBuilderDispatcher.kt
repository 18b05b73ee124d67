package app.dispatch2

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class UrlBuilderDispatcher(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : (Any?, Any?) -> Unit {
    /**
     * Kind is fixed at construction and selects the behaviour. Kinds 2 and 3 (Ktor's URL parser
     * and StringValues appenders) and the others (the stdlib's delimiter search of split) were
     * library lambdas merged here by R8; the libraries keep their own.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val builder = p1 as URLBuilder
                p2 as URLBuilder
                // This callback also switches the captured request to POST, so path and method
                // are always set together.
                builder.encodedPath = "v1/order-returns/dhl-address"
                (captured as HttpRequestBuilder).method = HttpMethod.Post
            }

            1 -> {
                val builder = p1 as URLBuilder
                p2 as URLBuilder
                builder.encodedPath = "v1/order/${captured as String?}/return-mode"
            }
        }
    }
}
