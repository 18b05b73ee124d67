package app.dispatch2

import com.misavo.models.returns.Return
import io.ktor.client.engine.UtilsKt
import io.ktor.http.URLBuilder
import io.ktor.util.StringValuesBuilderImpl
import requests.UrlPaths
import app.returns2.ReturnDetailModel

// Shared body of several two-argument blocks, selected by kind
class UrlBuilderAdapter(private val kind: Int, private val target: Any?) : Function2<Any?, Any?, Any?> {
    /**
     * The argument casts depend on kind, and a mismatch throws ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val builder = first as URLBuilder
                // Appends the path "v1/order-return/<target>/label" to the builder.
                UrlPaths.appendPath(StringBuilder("v1/order-return/"), target as String, "/label", builder)
                // Kind 0 only changes the builder, so it returns Unit.
                Unit
            }
            1 -> ReturnDetailModel.applyReturn(target as ReturnDetailModel, first as String, second as Return)
            2 -> UtilsKt.a(target as Function2<*, *, *>, first as String, second as List<*>)
            else -> StringValuesBuilderImpl.b(target as StringValuesBuilderImpl, first as String, second as List<*>)
        }
    }
}
