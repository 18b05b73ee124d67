// The branches of AppModuleLambda's when(kind) that were moved out of it, as they stood: kinds 2, 3, 4, 20, 21, 22, 23, 24, 25, 26, 27, 28.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into AppModuleLambda once what they name exists. Left out of the build (left-out.txt).
package app.http.setup

import app.di.DependencyModule
import app.di.DependencyScope
import app.di.SingletonDefinition
import app.httpengine.EngineClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.HttpClientKt
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.UserAgentKt
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.sse.BuildersKt
import io.ktor.client.plugins.sse.SSEKt
import io.ktor.client.request.BuildersJvmKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestKt
import io.ktor.client.request.forms.FormBuildersKt
import io.ktor.client.utils.HeadersKt
import io.ktor.http.CookieDateParser
import io.ktor.http.CookieKt
import io.ktor.http.HeadersBuilder

            2 -> BuildersJvmKt.m(input as HttpRequestBuilder)
            3 -> BuildersJvmKt.k(input as HttpRequestBuilder)
            4 -> HttpRequestKt.a(input as URLBuilder)
            20 -> HttpClientKt.b(input as HttpClientConfig<*>)
            21 -> OkHttpConfig.c(input as EngineClient.Builder)
            22 -> HttpClientPlugin.DefaultImpls.a(input)
            23 -> UserAgentKt.c(input as ClientPluginBuilder<*>)
            24 -> BuildersKt.y(input as HttpRequestBuilder)
            25 -> SSEKt.a(input as ClientPluginBuilder<*>)
            26 -> FormBuildersKt.a(input as HttpRequestBuilder)
            27 -> HeadersKt.a(input as HeadersBuilder)
            28 -> CookieDateParser.f(input as Char)
