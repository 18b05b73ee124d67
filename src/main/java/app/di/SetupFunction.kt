package app.di

import android.view.View
import android.widget.TextView
import app.cart.GlobalEGateway
import app.cart.request.CmsRequestConfigurer
import app.data.DataService
import app.util.AppContainer
import app.gallery.MutexGuardedStarter
import app.http.setup.ContentNegotiationSetup
import app.http.setup.DefaultRequestSetup
import app.http.setup.ResponseValidatorSetup
import app.lookbook.LookbookFlow
import app.lookbook.LookbookLambda
import app.lookbook.LookbookTexts
import app.navigation.NavigationLambda
import app.richtext.SpannedText.SpannedBuilder
import app.screens.ScreenModel
import com.misavo.model.network.cms.CmsApi
import com.misavo.model.network.cms.CmsApiClient
import com.misavo.models.shop.Item
import com.misavo.models.shop.Variant
import globale.sdk.android.main.GlobalESDK
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.addDefaultResponseValidation
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.network.sockets.SocketOptions
import io.ktor.network.sockets.UDPSocketBuilder
import io.ktor.utils.io.ByteReadChannel
import kotlin.text.MatchResult
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.debug.internal.DebugProbesImpl

// One class serving many callbacks; the id chooses which one an instance runs.
class SetupFunction(@JvmField val id: Int) : (Any?) -> Any? {

    /**
     * Each id casts the value to one fixed type, so pairing an id with the wrong value throws
     * ClassCastException. Configurer branches return Unit.
     */
    override fun invoke(value: Any?): Any? {
        return when (id) {
            0 -> {
                val builder = value as DefaultRequest.DefaultRequestBuilder
                builder.url(UrlBuilderLambda(0, builder))
                Unit
            }
            1 -> (value as Char) == '-'
            2 -> {
                val config = value as HttpClientConfig<*>
                config.install(ContentNegotiation, ContentNegotiationSetup(1))
                config.defaultRequest(DefaultRequestSetup(1))
                config.HttpResponseValidator(ResponseValidatorSetup(2))
                config.install(UserAgent, ConfigLambda(3))
                config.install(HttpTimeout)
                // With expectSuccess set, the default validation added next turns every non-2xx
                // response into an exception instead of a returned response.
                config.expectSuccess = true
                config.addDefaultResponseValidation()
                Unit
            }
            3 -> {
                val config = value as HttpTimeoutConfig
                // All three limits come to 30 * 1000 = 30000 ms.
                config.requestTimeoutMillis = 30.seconds.inWholeMilliseconds
                config.connectTimeoutMillis = 30.seconds.inWholeMilliseconds
                config.socketTimeoutMillis = 30.seconds.inWholeMilliseconds
                Unit
            }
            4 -> io.ktor.client.request.h(value as HttpRequestBuilder)
            5 -> {
                val scope = value as AppContainer
                scope.application
            }
            6 -> {
                val entry = value as ScreenModel.Entry
                entry.value
            }
            7 -> {
                // The cast accepts null, so only a non-String value throws. The value is otherwise
                // ignored.
                value as String?
                Unit
            }
            8 -> {
                // A null value throws here. The branch always yields null.
                value as List<*>
                null
            }
            9 -> {
                val view = value as View
                // This throws unless the view is a TextView.
                view as TextView
            }
            10 -> {
                val scope = value as AppContainer
                // Each call builds new use cases, so every resolution yields a separate starter.
                val initialize = LookbookFlow.InitializeLookbookUseCase(scope, null)
                val onDeepLink = LookbookLambda(0)
                val start = LookbookFlow.StartLookbookUseCase(2, null)
                val resetToRoot = NavigationLambda(18)
                MutexGuardedStarter(initialize, onDeepLink, start, resetToRoot)
            }
            11 -> {
                val locator = value as AppContainer
                // This cast throws if the locator holds another type under this key.
                val requestConfigurer = locator.get(CmsRequestConfigurer::class) as CmsRequestConfigurer
                CmsApi(requestConfigurer)
            }
            12 -> {
                value as AppContainer
                DataService()
            }
            13 -> {
                val locator = value as AppContainer
                // This uses the same configurer lookup as id 11, so both clients share whatever
                // the locator registers.
                val requestConfigurer = locator.get(CmsRequestConfigurer::class) as CmsRequestConfigurer
                CmsApiClient(requestConfigurer)
            }
            14 -> {
                val variant = value as Variant
                // A missing reference becomes an empty string, so callers always get a non-null
                // key.
                variant.reference ?: ""
            }
            15 -> {
                val item = value as Item
                // This is true for items that are not hidden.
                item.isHidden.not()
            }
            16 -> io.ktor.client.plugins.a(value as ClientPluginBuilder<HttpCallValidatorConfig>)
            17 -> io.ktor.client.plugins.auth.a(value as ClientPluginBuilder<AuthConfig>)
            18 -> io.ktor.client.plugins.contentnegotiation.b(value as ContentNegotiationConfig.ConverterRegistration)
            19 -> io.ktor.client.plugins.logging.b(value as ByteReadChannel)
            20 -> io.ktor.client.plugins.sse.l(value as HttpRequestBuilder)
            21 -> io.ktor.client.plugins.sse.s(value as HttpRequestBuilder)
            22 -> io.ktor.http.b(value as MatchResult)
            23 -> UDPSocketBuilder.c(value as SocketOptions.UDPSocketOptions)
            24 -> DebugProbesImpl.b(value as DebugProbesImpl.CoroutineOwner<*>)
            25 -> {
                val builder = value as SpannedBuilder
                // LookbookTexts.current is read at call time, not when this instance is made.
                builder.append(LookbookTexts.current.label())
                Unit
            }
            else -> {
                val scope = value as AppContainer
                val app = scope.application
                val gateway = GlobalEGateway()
                GlobalESDK.init(
                    app,
                    "YOUR_GLOBALE_MERCHANT_KEY",
                    "https://gepi.global-e.com/externalapi/",
                    "https://web.global-e.com/checkoutv2/fullredirect/"
                )
                // The gateway is returned only after init finishes without throwing.
                gateway
            }
        }
    }
}
