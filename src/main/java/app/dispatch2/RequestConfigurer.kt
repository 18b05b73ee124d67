package app.dispatch2

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.http.encodedPath
import app.richtext.SpannedBuilder

// Shared body of the request URL block (0) and the bold (1) and colored (other) text blocks
internal class RequestConfigurer(private val value: String, private val kind: Int) :
    Function1<Any?, Unit> {
    /**
     * The receiver must match the kind or the cast throws ClassCastException; kind 1 and every
     * other kind run the same call.
     */
    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val builder = receiver as HttpRequestBuilder
                // The value is the request path.
                builder.url { encodedPath = value }
            }
            1 -> {
                val text = receiver as SpannedBuilder.SpanScope
                text.addText(value)
            }
            else -> {
                val text = receiver as SpannedBuilder.SpanScope
                text.addText(value)
            }
        }
    }
}
