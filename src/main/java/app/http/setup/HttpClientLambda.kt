package app.http.setup

import android.location.Location
import app.address.AddressList
import app.address.UiMessage
import app.callbacks.ConfigCallbacks
import app.cart.request.CmsRequestConfigurer
import app.cms.UrlConfigurer
import app.combinedata.CombineDataSource
import app.data.GalleryLoaderImpl
import app.di.DependencyScope
import app.handlers.ConfigHandlers
import app.handlers.HandlerDispatcher
import app.dispatch2.MarketingServices
import app.marketing.MarketingTracker
import app.navigation.EventBus
import app.factory.UiComponentFactory
import atd.l.ChallengeResult
import com.misavo.model.network.cms.CmsResponseErrors
import com.misavo.model.network.cms.ProductApiImpl
import com.misavo.models.shop.Variant
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.BodyProgressKt
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.HttpPlainTextKt
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.UserAgentConfig
import io.ktor.client.plugins.UserAgentKt
import io.ktor.client.plugins.addDefaultResponseValidation
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.sse.BuildersKt
import io.ktor.client.request.BuildersJvmKt
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.CookieDateParser
import io.ktor.http.FileContentTypeKt
import io.ktor.http.URLBuilder
import io.ktor.http.auth.HttpAuthHeaderKt
import io.ktor.util.CaseInsensitiveMap
import io.ktor.util.CaseInsensitiveString

/** Function object shared by several callbacks; [id] selects which one runs. */
class HttpClientLambda(val id: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // The else branch casts to CaseInsensitiveString, so ids 28 and above need that input
        // type.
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
            3 -> BuildersJvmKt.d(input as HttpRequestBuilder)
            4 -> BuildersJvmKt.c(input as HttpRequestBuilder)
            5 -> HttpAuthHeaderKt.a(input as MatchResult)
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
            13 -> ChallengeResult.a(input as Location)
            14 -> Unit
            15 -> UiComponentFactory()
            16 -> GalleryLoaderImpl((input as DependencyScope).context)
            17 -> ProductApiImpl((input as DependencyScope).get(CmsRequestConfigurer::class) as CmsRequestConfigurer)
            18 -> MarketingTracker((input as DependencyScope).get(MarketingServices::class) as MarketingServices)
            19 -> (input as Pair<*, *>).first as String
            // True when the variant's available flag is false.
            20 -> !(input as Variant).available
            // Always throws.
            21 -> throw NullPointerException()
            22 -> BodyProgressKt.a(input as ClientPluginBuilder<*>)
            23 -> HttpPlainTextKt.a(input as ClientPluginBuilder<*>)
            24 -> UserAgentKt.b(input as UserAgentConfig)
            25 -> BuildersKt.b(input as HttpRequestBuilder)
            26 -> CookieDateParser.c(input as Char)
            27 -> FileContentTypeKt.a(input as Pair<*, *>)
            else -> CaseInsensitiveMap.c(input as CaseInsensitiveString)
        }
    }
}
