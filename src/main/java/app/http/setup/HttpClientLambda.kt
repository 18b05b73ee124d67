package app.http.setup

import app.address.AddressList
import app.address.UiMessage
import app.callbacks.ConfigCallbacks
import app.cart.request.CmsRequestConfigurer
import app.cms.UrlConfigurer
import app.combinedata.CombineDataSource
import app.data.GalleryLoaderImpl
import app.dispatch2.MarketingServices
import app.factory.UiComponentFactory
import app.handlers.ConfigHandlers
import app.handlers.HandlerDispatcher
import app.marketing.MarketingTracker
import app.navigation.EventBus
import app.util.AppContainer
import com.misavo.model.network.cms.CmsResponseErrors
import com.misavo.model.network.cms.ProductApiImpl
import com.misavo.models.shop.Variant
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.UserAgentConfig
import io.ktor.client.plugins.addDefaultResponseValidation
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.HttpRequest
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
            1 -> {
                // This client adds Auth on top of the setup in AppLambdaDispatcher id 5. With
                // expectSuccess true and default validation, non-2xx responses throw.
                val config = input as HttpClientConfig<*>
                config.install(ContentNegotiation, ClientLambdas(2) as ContentNegotiationConfig.() -> Unit)
                config.install(Auth, HandlerDispatcher(1) as AuthConfig.() -> Unit)
                config.defaultRequest(ConfigHandlers(1) as DefaultRequest.DefaultRequestBuilder.() -> Unit)
                config.install(UserAgent, ConfigCallbacks(3) as UserAgentConfig.() -> Unit)
                config.install(HttpTimeout)
                config.expectSuccess = true
                config.addDefaultResponseValidation()
                Unit
            }
            2 -> {
                (input as HttpCallValidatorConfig).handleResponseExceptionWithRequest(
                    CmsResponseErrors.Handler(3, null) as suspend (Throwable, HttpRequest) -> Unit
                )
                Unit
            }
            6 -> {
                val builder = input as DefaultRequest.DefaultRequestBuilder
                builder.url(UrlConfigurer(builder, 1) as URLBuilder.(URLBuilder) -> Unit)
                Unit
            }
            7 -> {
                val b = input as Byte
                "%02x".format(b)
            }
            8 -> Unit
            9 -> CombineDataSource()
            // Has the same body as id 19. It throws ClassCastException when the first element is
            // not a String.
            10 -> (input as Pair<*, *>).first as String
            11 -> (input as AddressList.Entry).shortAddress
            12 -> {
                // Posts a message with an empty first field and the input string as its second.
                EventBus.instance.post(UiMessage("", input as String), null)
                Unit
            }
            14 -> Unit
            15 -> UiComponentFactory()
            16 -> GalleryLoaderImpl((input as AppContainer).context)
            17 -> ProductApiImpl((input as AppContainer).get(CmsRequestConfigurer::class) as CmsRequestConfigurer)
            18 -> MarketingTracker((input as AppContainer).get(MarketingServices::class) as MarketingServices)
            19 -> (input as Pair<*, *>).first as String
            // True when the variant's available flag is false.
            20 -> !(input as Variant).available
            // Always throws.
            21 -> throw NullPointerException()
            else -> throw IllegalArgumentException("HttpClientLambda has no id $id")
        }
    }
}
