package app.http.setup

import app.cart.request.CmsRequestConfigurer
import app.cms.UrlConfigurer
import app.factory.UiComponentFactory
import app.util.AppContainer
import com.misavo.model.network.cms.ProductApiImpl
import com.misavo.models.shop.Variant
import io.ktor.client.plugins.DefaultRequest
import io.ktor.http.URLBuilder

/**
 * Function object shared by several callbacks; [id] selects which one runs.
 *
 * Only the app's own ids are written here. The others were library lambdas merged into this class
 * by R8, which the libraries keep for themselves: 3-4 and 25 Ktor request builders, 5 Ktor's auth
 * header parsing, 13 the 3-D Secure SDK, 22-24 Ktor plugin setup, 26-27 Ktor cookie-date and
 * content-type helpers, and the fall-through Ktor's case-insensitive map.
 */
class HttpClientLambda(val id: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (id) {
            0 -> (input as Char) == ':'
            6 -> {
                val builder = input as DefaultRequest.DefaultRequestBuilder
                builder.url { UrlConfigurer(builder, 1)(this, this) }
                Unit
            }
            7 -> {
                val b = input as Byte
                "%02x".format(b)
            }
            8 -> Unit
            // Has the same body as id 19. It throws ClassCastException when the first element is
            // not a String.
            10 -> (input as Pair<*, *>).first as String
            14 -> Unit
            15 -> UiComponentFactory()
            17 -> ProductApiImpl((input as AppContainer).get(CmsRequestConfigurer::class) as CmsRequestConfigurer)
            19 -> (input as Pair<*, *>).first as String
            // True when the variant's available flag is false.
            20 -> !(input as Variant).available
            // Always throws.
            21 -> throw NullPointerException()
            else -> throw IllegalArgumentException("HttpClientLambda has no id $id")
        }
    }
}
