// The branches of AppLambdaDispatcher's when(kind) that were moved out of it, as they stood: kinds 2, 3, 4, 7, 9, 10, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into AppLambdaDispatcher once what they name exists. Left out of the build (left-out.txt).
package app.http.setup

import app.callbacks.ConfigCallbacks
import combinedata.DatabaseConnectionFactory
import app.data.PluralTextImpl
import app.database.Cursor
import app.di.DependencyScope
import app.services.ServiceLocator
import com.adyen.checkout.ui.core.internal.ui.view.AdyenSwipeToRevealLayout
import io.ktor.client.HttpClientJvmKt
import io.ktor.client.plugins.UserAgentKt
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt
import io.ktor.client.plugins.logging.LoggingKt
import io.ktor.client.plugins.sse.BuildersKt
import io.ktor.client.request.BuildersJvmKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestKt
import io.ktor.client.request.forms.FormBuildersKt
import io.ktor.http.CookieDateParser
import io.ktor.http.RangesSpecifier
import io.ktor.http.URLBuilder
import io.ktor.network.sockets.SocketOptions
import io.ktor.network.sockets.UDPSocketBuilder
import io.ktor.util.CaseInsensitiveMap

            2 -> BuildersJvmKt.n(input as HttpRequestBuilder)
            3 -> BuildersJvmKt.f(input as HttpRequestBuilder)
            4 -> HttpRequestKt.b(input as URLBuilder)
            15 -> HttpClientJvmKt.a(input as HttpClientConfig<*>)
            16 -> UserAgentKt.a(input as UserAgentConfig)
            17 -> ContentNegotiationKt.a(input as ClientPluginBuilder<*>)
            18 -> LoggingKt.a(input as ClientPluginBuilder<*>)
            19 -> BuildersKt.c(input as HttpRequestBuilder)
            20 -> FormBuildersKt.b(input as HttpRequestBuilder)
            21 -> CookieDateParser.h(input as Char)
            22 -> RangesSpecifier.a(input as String)
            23 -> UDPSocketBuilder.a(input as SocketOptions.UDPSocketOptions)
            24 -> CaseInsensitiveMap.b(input as Map.Entry<*, *>)
            7 -> DatabaseConnectionFactory.Impl(input as AppContainer)
            // Throws a NullPointerException when the cursor's string is null.
            9 -> (input as Cursor).getString()!!
            10 -> PluralTextImpl((input as AppContainer).context)
