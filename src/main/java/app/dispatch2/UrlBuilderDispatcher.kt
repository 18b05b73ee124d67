package app.dispatch2

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.URLParserKt
import io.ktor.http.encodedPath
import io.ktor.util.StringValuesKt

class UrlBuilderDispatcher(
    @JvmField val kind: Int,
    @JvmField val captured: Any?,
) : (Any?, Any?) -> Any? {
    /**
     * Kind is fixed at construction and selects the behaviour; any kind above 3 runs the delimiter
     * search.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val builder = p1 as URLBuilder
            p2 as URLBuilder
            // This callback also switches the captured request to POST, so path and method are
            // always set together.
            builder.encodedPath = "v1/order-returns/dhl-address"
            (captured as HttpRequestBuilder).method = HttpMethod.Post
            Unit
        }

        1 -> {
            val builder = p1 as URLBuilder
            p2 as URLBuilder
            builder.encodedPath = "v1/order/${captured as String?}/return-mode"
            Unit
        }

        2 -> {
            val name = p1 as String?
            val values = p2 as List<*>?
            URLParserKt.a(captured as URLBuilder, name, values)
        }

        3 -> {
            val name = p1 as String?
            val values = p2 as List<*>?
            StringValuesKt.a(captured as Function2<*, *, *>, name, values)
        }

        else -> {
            // Returns (position, delimiter length) of the earliest delimiter at or after p2, or
            // null when none matches.
            val sequence = p1 as CharSequence
            var index = p2 as Int
            val delimiters = captured as List<*>
            // First delimiter found at or after index, as (position, delimiter)
            var match: Pair<Int, String>? = null
            if (delimiters.size == 1) {
                val delimiter = Sd.A_2.X(delimiters) as String
                val position = kotlin.text.r_2.E(sequence, delimiter, index, false, 4)
                if (position >= 0) {
                    match = Pair(position, delimiter)
                }
            } else {
                // A negative start is clamped to 0 only in this branch; the single-delimiter
                // branch passes it on unchanged.
                index = if (index < 0) 0 else index
                // The range ends at the length inclusive, so a start beyond the end runs no
                // iterations.
                val range = IntRange(index, sequence.length)
                val step = range.step
                val last = range.last
                if (sequence is String) {
                    if (step > 0 && index <= last || step < 0 && last <= index) {
                        while (true) {
                            // At each position the first delimiter in list order wins, so "a,;b"
                            // with [",;", ","] gives (1, 2).
                            val found = delimiters.firstOrNull {
                                val delimiter = it as String
                                kotlin.text.q_2.q(0, index, delimiter.length, delimiter, sequence, false)
                            } as String?
                            if (found != null) {
                                match = Pair(index, found)
                                break
                            }
                            if (index == last) break
                            index += step
                        }
                    }
                } else if (step > 0 && index <= last || step < 0 && last <= index) {
                    while (true) {
                        val found = delimiters.firstOrNull {
                            val delimiter = it as String
                            kotlin.text.r_2.M(delimiter, 0, sequence, index, delimiter.length, false)
                        } as String?
                        if (found != null) {
                            match = Pair(index, found)
                            break
                        }
                        if (index == last) break
                        index += step
                    }
                }
            }
            if (match != null) Pair(match.first, match.second.length) else null
        }
    }
}
