package app.di

import app.gallery.StringResourceProvider

import auth.CredentialsLoader

import builtins.NullableSerializers

import channels.ChannelSegment

import com.misavo.model.network.cms.CmsServiceImpl
import com.misavo.models.shop.Item

import descriptors.ClassChecks

import endpoints.PrimaryUrlBlock

import inject.DefinitionScope
import inject.InstanceHolder

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.DoubleReceivePluginKt
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.UserAgentConfig
import io.ktor.client.plugins.addDefaultResponseValidation
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.auth.providers.BasicAuthConfig
import io.ktor.client.plugins.auth.providers.BasicAuthCredentials
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LoggingKt
import io.ktor.client.plugins.sse.BuildersKt
import io.ktor.client.request.BuildersJvmKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpUrlEncodedKt
import io.ktor.http.URLBuilder
import io.ktor.http.cio.ConnectionOptions
import io.ktor.network.sockets.DatagramSendChannelKt
import io.ktor.network.sockets.SocketOptions
import io.ktor.network.sockets.TcpSocketBuilder
import io.ktor.serialization.kotlinx.json.json
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.LookAheadSuspendSession

import kotlin.jvm.internal.J_2

import kotlinx.serialization.KSerializer

import reflect.ClassRef

import remote.RemoteApi
import remote.RemoteRepositoryImpl

import resources.Strings

import serialization.JsonFactory

import serializers.OpenSerializer
import app.serialization.SerializerLookup

import text.SpannedText

import transport.ClientBuilder

/**
 * Selects one configuration or factory block by kind. p1 must match the cast of the chosen branch.
 * Kinds outside 0 to 28 are treated as a SpannedText.Builder.
 */
class ClientConfigBlock(val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // HttpClientConfig extension.
                val ht = p1 as HttpClientConfig<*>
                // Kind 0 is the full client setup: JSON negotiation, default request URL, user
                // agent, timeout and success checks.
                ht.install(ContentNegotiation, AppSetupBlock(0) as ContentNegotiationConfig.() -> Unit) // block0: json config
                ht.defaultRequest(SetupFunction(0) as DefaultRequest.DefaultRequestBuilder.() -> Unit)
                ht.install(UserAgent, AppSetupBlock(3) as UserAgentConfig.() -> Unit) // block3: userAgent set
                ht.install(HttpTimeout)
                // Together with the default validation, any response with status 300 or above
                // raises an exception instead of being returned.
                ht.expectSuccess = true
                ht.addDefaultResponseValidation()
                return Unit
            }
            1 -> {
                // BasicAuthConfig extension.
                val bac = p1 as BasicAuthConfig
                // AppSetupBlock(2) always returns true. Basic credentials therefore go out with
                // every request instead of only after a 401 challenge.
                bac.credentials(CredentialsLoader(1, null) as suspend () -> BasicAuthCredentials?)
                bac.sendWithoutRequest(AppSetupBlock(2) as (HttpRequestBuilder) -> Boolean)
                return Unit
            }
            2 -> {
                // DefaultRequestBuilder extension.
                val drb = p1 as DefaultRequest.DefaultRequestBuilder
                drb.url(PrimaryUrlBlock(0, drb) as URLBuilder.(URLBuilder) -> Unit)
                return Unit
            }
            3 -> {
                // HttpClientConfig extension.
                val ht = p1 as HttpClientConfig<*>
                // Kind 3 matches kind 0 without content negotiation or default request, so clients
                // built with it get no JSON support or base URL.
                ht.install(UserAgent, AppSetupBlock(3) as UserAgentConfig.() -> Unit) // block3: userAgent set
                ht.install(HttpTimeout)
                ht.expectSuccess = true
                ht.addDefaultResponseValidation()
                return Unit
            }
            4 -> {
                // HTTP Request Builder extension.
                return BuildersJvmKt.o(p1 as HttpRequestBuilder)
            }
            5 -> {
                // ContentNegotiationConfig extension.
                val cnc = p1 as ContentNegotiationConfig
                cnc.json(JsonFactory.create())
                return Unit
            }
            6 -> {
                // Serializer for the class, or a polymorphic one where allowed, made nullable.
                val classRef = p1 as ClassRef<*>
                // An explicitly registered serializer wins. The open serializer is only a fallback
                // for classes ClassChecks reports as polymorphic.
                var serializer: KSerializer<*>? = SerializerLookup.find(classRef)
                if (serializer == null) {
                    serializer = if (ClassChecks.isPolymorphic(classRef)) OpenSerializer(classRef) else null
                }
                // A null result means no serializer exists for the class. A found one is wrapped
                // so that null values also serialize.
                return if (serializer != null) NullableSerializers.nullable(serializer) else null
            }
            7 -> {
                return InstanceHolder()
            }
            8 -> {
                // Kind 8 is an empty block that changes nothing.
                return Unit
            }
            9 -> {
                val scope = p1 as DefinitionScope
                return StringResourceProvider(scope.context)
            }
            10 -> {
                val scope = p1 as DefinitionScope
                // RemoteApi must be resolvable from the same scope when this definition is built.
                return RemoteRepositoryImpl(
                    scope.get(J_2.a.b(RemoteApi::class.java)) as RemoteApi
                )
            }
            11 -> {
                return CmsServiceImpl()
            }
            12 -> {
                // Item::isSoldOut
                return !(p1 as Item).isSoldOut || false
            }
            13 -> {
                // Item::isSoldOutClosed
                return (p1 as Item).isSoldOutClosed
            }
            14 -> {
                throw NullPointerException()
            }
            15 -> {
                // Item::isSoldOut
                return !(p1 as Item).isSoldOut || false
            }
            16 -> {
                return HttpClientConfig.a(p1 as HttpClientEngineConfig)
            }
            17 -> {
                return HttpClientEngineFactory.DefaultImpls.a(p1 as HttpClientEngineConfig)
            }
            18 -> {
                return OkHttpEngine.h(p1 as ClientBuilder)
            }
            19 -> {
                return DoubleReceivePluginKt.a(p1 as ClientPluginBuilder<*>)
            }
            20 -> {
                return BearerAuthProvider.a(p1 as HttpRequestBuilder)
            }
            21 -> {
                return LoggingKt.c(p1 as ByteReadChannel)
            }
            22 -> {
                return BuildersKt.t(p1 as HttpRequestBuilder)
            }
            23 -> {
                return BuildersKt.f(p1 as HttpRequestBuilder)
            }
            24 -> {
                return HttpUrlEncodedKt.a (p1 as Pair<*, *>)
            }
            25 -> {
                return ConnectionOptions.a (p1 as Pair<*, *>)
            }
            26 -> {
                return (DatagramSendChannelKt.a (p1 as Throwable))
            }
            27 -> {
                return TcpSocketBuilder.d (p1 as SocketOptions.TCPClientSocketOptions)
            }
            28 -> {
                return LookAheadSuspendSession.a(
                    p1 as ChannelSegment
                )
            }
            else -> {
                val builder = p1 as SpannedText.Builder
                builder.append(Strings.common.defaultLabel())
                return Unit
            }
        }
    }
}
