package app.http.setup

import app.cms.UrlConfigurer
import app.di.Definition
import app.factory.UiFactory
import shop.hasAvailableItem
import app.util.AppContainer
import com.misavo.models.shop.Variant
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.http.URLBuilder
import io.ktor.serialization.kotlinx.json.json
import serialization.JsonFactory

/**
 * Function object shared by several callbacks; [id] selects which one runs.
 *
 * Only the app's own ids are written here. The others were library lambdas merged into this class
 * by R8, which the libraries keep for themselves: 2-4, 24 and 26 Ktor request builders, 20-23 and
 * 25 Ktor client, engine and plugin setup, 27-28 Ktor header and cookie-date helpers, and the
 * fall-through Ktor's cookie rendering.
 */
class AppModuleLambda(val id: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (id) {
            // True only for ':'.
            0 -> (input as Char) == ':'
            1 -> {
                val builder = input as DefaultRequest.DefaultRequestBuilder
                // Passes 0 to UrlConfigurer, while HttpClientLambda id 6 passes 1 for its own
                // default URL.
                builder.url { UrlConfigurer(builder, 0)(this, this) }
                Unit
            }
            5 -> {
                (input as ContentNegotiationConfig).json(JsonFactory.create())
                Unit
            }
            // Ids 9 and 11 always throw, whatever the input.
            9 -> throw NullPointerException()
            // Returns Unit without reading the input.
            10 -> Unit
            11 -> throw NullPointerException()
            13 -> {
                // Registers the singletons of this module in the container
                val container = input as AppContainer
                // Each type maps to a factory function object, and the id picks the branch that
                // builds it. For example, AppModuleLambda(14) builds GalleryStateImpl, and
                // HttpClientLambda(16) builds GalleryLoaderImpl. Ids are not checked at compile
                // time, so renumbering a branch silently changes what gets built.
                container.single(UiFactory::class, Definition { HttpClientLambda(15)(it) as UiFactory })
                Unit
            }
            // True when the variant has no available item.
            17 -> !(input as Variant).hasAvailableItem
            // A null label becomes the empty string here, while id 19 falls back to "???" for
            // display.
            18 -> (input as Variant).label ?: ""
            19 -> (input as Variant).label ?: "???"
            else -> throw IllegalArgumentException("AppModuleLambda has no id $id")
        }
    }
}
