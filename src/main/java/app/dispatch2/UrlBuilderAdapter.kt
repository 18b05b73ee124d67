package app.dispatch2

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

// Shared body of several two-argument blocks, selected by kind
class UrlBuilderAdapter(private val kind: Int, private val target: Any?) : Function2<Any?, Any?, Any?> {
    /**
     * The argument casts depend on kind, and a mismatch throws ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val builder = first as URLBuilder
                // Sets the path "v1/order-return/<target>/label" on the builder.
                builder.encodedPath = "v1/order-return/" + (target as String) + "/label"
                // Kind 0 only changes the builder, so it returns Unit.
                Unit
            }
            1 -> throw IllegalArgumentException("UrlBuilderAdapter kind 1 is moved aside (UrlBuilderAdapterMovedKinds.kt)")
            // Kinds 2 and 3 were Ktor's header appenders, merged here by R8; Ktor keeps its own.
            else -> null
        }
    }
}
