// The branches of SetupFunction's when(kind) that were moved out of it, as they stood: kinds 0, 2, 4, 6, 10, 12, 14, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into SetupFunction once what they name exists. Left out of the build (left-out.txt).
package app.di

import app.data.DataService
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
import app.util.AppContainer
import com.misavo.models.shop.Variant
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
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
import kotlinx.coroutines.debug.internal.DebugProbesImpl

            /**
             * Kind 0 sets the DefaultRequest base URL through UrlBuilderLambda kind 0, which gets
             * this same builder, and returns Unit.
             */
            0 -> {
                val builder = value as DefaultRequest.DefaultRequestBuilder
                builder.url(UrlBuilderLambda(0, builder))
                Unit
            }
            2 -> {
                // Kind 2 configures a whole client in order: content negotiation, default request,
                // response validator, user agent, then HttpTimeout installed without its own
                // settings.
                val config = value as HttpClientConfig<*>
                config.install(ContentNegotiation, ContentNegotiationSetup(1))
                config.defaultRequest(DefaultRequestSetup(1))
                config.HttpResponseValidator(ResponseValidatorSetup(2))
                config.install(UserAgent, ConfigLambda(3))
                config.install(HttpTimeout)
                // With expectSuccess true, the default response validation added on the next line
                // makes Ktor throw for responses outside the 2xx range instead of returning them.
                config.expectSuccess = true
                config.addDefaultResponseValidation()
                Unit
            }
            /**
             * Kinds 4 and 16 to 24 cast the argument to the type the Ktor or coroutine routine
             * takes and return that routine's result unchanged.
             */
            4 -> io.ktor.client.request.h(value as HttpRequestBuilder)
            6 -> {
                val entry = value as ScreenModel.Entry
                // Returns the entry's value as it stands.
                entry.value
            }
            10 -> {
                val scope = value as AppContainer
                // The starter is built from four parts: the lookbook initialize use case over the
                // container, the deep-link block LookbookLambda kind 0, the start use case, and
                // NavigationLambda kind 18 as the reset to the root.
                val initialize = LookbookFlow.InitializeLookbookUseCase(scope, null)
                val onDeepLink = LookbookLambda(0)
                val start = LookbookFlow.StartLookbookUseCase(2, null)
                val resetToRoot = NavigationLambda(18)
                MutexGuardedStarter(initialize, onDeepLink, start, resetToRoot)
            }
            12 -> {
                // The cast makes a non-container argument throw, although DataService is built
                // without the container.
                value as AppContainer
                DataService()
            }
            14 -> {
                val variant = value as Variant
                // A variant with a null reference yields an empty string, so callers always get a
                // non-null String.
                variant.reference ?: ""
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
                // Kind 25 appends the current lookbook label to the span builder and returns Unit,
                // the same shape as ClientConfigBlock's fallback branch.
                val builder = value as SpannedBuilder
                builder.append(LookbookTexts.current.label())
                Unit
            }
