// The branches of HttpClientLambda's when(kind) that were moved out of it, as they stood: kinds 1, 2, 3, 4, 5, 9, 11, 12, 13, 16, 18, 22, 23, 24, 25, 26, 27.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into HttpClientLambda once what they name exists. Left out of the build (left-out.txt).
package app.http.setup

import app.address.AddressList
import app.address.UiMessage
import app.callbacks.ConfigCallbacks
import app.combinedata.CombineDataSource
import app.data.GalleryLoaderImpl
import app.dispatch2.MarketingServices
import app.handlers.ConfigHandlers
import app.handlers.HandlerDispatcher
import app.marketing.MarketingTracker
import app.navigation.EventBus
import com.misavo.model.network.cms.CmsResponseErrors
import io.ktor.client.HttpClientConfig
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
import android.location.Location
import app.di.DependencyScope
import atd.l.ChallengeResult
import io.ktor.client.plugins.BodyProgressKt
import io.ktor.client.plugins.HttpPlainTextKt
import io.ktor.client.plugins.UserAgentKt
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.sse.BuildersKt
import io.ktor.client.request.BuildersJvmKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.CookieDateParser
import io.ktor.http.FileContentTypeKt
import io.ktor.http.auth.HttpAuthHeaderKt
import io.ktor.util.CaseInsensitiveMap
import io.ktor.util.CaseInsensitiveString

            /**
             * As in the other branches of this when, each library call gets input cast to its
             * parameter type, and another type throws ClassCastException.
             */
            3 -> BuildersJvmKt.d(input as HttpRequestBuilder)
            4 -> BuildersJvmKt.c(input as HttpRequestBuilder)
            5 -> HttpAuthHeaderKt.a(input as MatchResult)
            13 -> ChallengeResult.a(input as Location)
            22 -> BodyProgressKt.a(input as ClientPluginBuilder<*>)
            23 -> HttpPlainTextKt.a(input as ClientPluginBuilder<*>)
            24 -> UserAgentKt.b(input as UserAgentConfig)
            25 -> BuildersKt.b(input as HttpRequestBuilder)
            26 -> CookieDateParser.c(input as Char)
            27 -> FileContentTypeKt.a(input as Pair<*, *>)
            /**
             * Kind 1 configures a client. ContentNegotiation, Auth, UserAgent and the default
             * request each take their setup block from a kind of another class, cast to the
             * receiver lambda that plugin expects. HttpTimeout is installed with its defaults.
             */
            1 -> {
                val config = input as HttpClientConfig<*>
                config.install(ContentNegotiation, ClientLambdas(2) as ContentNegotiationConfig.() -> Unit)
                config.install(Auth, HandlerDispatcher(1) as AuthConfig.() -> Unit)
                config.defaultRequest(ConfigHandlers(1) as DefaultRequest.DefaultRequestBuilder.() -> Unit)
                config.install(UserAgent, ConfigCallbacks(3) as UserAgentConfig.() -> Unit)
                config.install(HttpTimeout)
                // With expectSuccess set and the default response validation added, Ktor throws
                // instead of returning a reply with status 300 or above; for example, a 404 throws
                // ClientRequestException and a 503 throws ServerResponseException.
                config.expectSuccess = true
                config.addDefaultResponseValidation()
                // The branch yields Unit, so every kind of this when has a value.
                Unit
            }
            /**
             * Kind 2 registers a handler that Ktor calls with the thrown exception and the request
             * it came from; CmsResponseErrors.Handler kind 3 is cast to that suspend function
             * type.
             */
            2 -> {
                (input as HttpCallValidatorConfig).handleResponseExceptionWithRequest(
                    CmsResponseErrors.Handler(3, null) as suspend (Throwable, HttpRequest) -> Unit
                )
                Unit
            }
            9 -> CombineDataSource()
            11 -> (input as AddressList.Entry).shortAddress
            12 -> {
                // Kind 12 needs a String as input and posts it inside a UiMessage on the shared
                // EventBus instance, with null as post's second argument.
                EventBus.instance.post(UiMessage("", input as String), null)
                Unit
            }
            /**
             * Kind 16 backs the GalleryLoader definition in AppModuleLambda, which passes the
             * container as input.
             */
            16 -> GalleryLoaderImpl((input as AppContainer).context)
            /**
             * MarketingServices must be resolvable in the container when kind 18 runs.
             */
            18 -> MarketingTracker((input as AppContainer).get(MarketingServices::class) as MarketingServices)
