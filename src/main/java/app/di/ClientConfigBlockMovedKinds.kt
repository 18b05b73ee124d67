// The branches of ClientConfigBlock's when(kind) that were moved out of it, as they stood: kinds 1, 2, 4, 6, 7, 9, 10, 11, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, else.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into ClientConfigBlock once what they name exists. Left out of the build (left-out.txt).
package app.di

import app.gallery.StringResourceProvider
import app.serialization.SerializerLookup
import auth.CredentialsLoader
import builtins.NullableSerializers
import channels.ChannelSegment
import com.misavo.model.network.cms.CmsServiceImpl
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
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.auth.providers.BasicAuthConfig
import io.ktor.client.plugins.auth.providers.BasicAuthCredentials
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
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
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.LookAheadSuspendSession
import kotlin.jvm.internal.J_2
import kotlinx.serialization.KSerializer
import reflect.ClassRef
import remote.RemoteApi
import remote.RemoteRepositoryImpl
import resources.Strings
import serializers.OpenSerializer
import text.SpannedText
import transport.ClientBuilder

            /**
             * Kind 1 sets up basic auth: credentials come from the suspend block CredentialsLoader
             * kind 1, and sendWithoutRequest uses AppSetupBlock kind 2 to decide, per request,
             * whether Ktor sends the header at once instead of waiting for the server's challenge.
             */
            1 -> {
                // BasicAuthConfig extension.
                val bac = p1 as BasicAuthConfig
                bac.credentials(CredentialsLoader(1, null) as suspend () -> BasicAuthCredentials?)
                bac.sendWithoutRequest(AppSetupBlock(2) as (HttpRequestBuilder) -> Boolean)
                return Unit
            }
            2 -> {
                // DefaultRequestBuilder extension.
                val drb = p1 as DefaultRequest.DefaultRequestBuilder
                // Same pattern as AppSetupBlock kind 5, but the base URL comes from
                // PrimaryUrlBlock kind 0, so the clients configured by the two kinds get separate
                // base URLs.
                drb.url(PrimaryUrlBlock(0, drb) as URLBuilder.(URLBuilder) -> Unit)
                return Unit
            }
            4 -> {
                // HTTP Request Builder extension.
                return BuildersJvmKt.o(p1 as HttpRequestBuilder)
            }
            /**
             * Worked cases: a class SerializerLookup finds returns that serializer made nullable;
             * a class it misses but ClassChecks marks polymorphic returns OpenSerializer made
             * nullable; a class matching neither returns a plain null, not a wrapper.
             */
            6 -> {
                // Serializer for the class, or a polymorphic one where allowed, made nullable.
                val classRef = p1 as ClassRef<*>
                var serializer: KSerializer<*>? = SerializerLookup.find(classRef)
                if (serializer == null) {
                    serializer = if (ClassChecks.isPolymorphic(classRef)) OpenSerializer(classRef) else null
                }
                return if (serializer != null) NullableSerializers.nullable(serializer) else null
            }
            7 -> {
                // A new InstanceHolder on each call, with p1 ignored.
                return InstanceHolder()
            }
            9 -> {
                val scope = p1 as DefinitionScope
                // The string provider reads resources through the scope's context.
                return StringResourceProvider(scope.context)
            }
            10 -> {
                val scope = p1 as DefinitionScope
                // AppSetupBlock kind 13 binds RemoteRepository to this kind, so it runs on the
                // first RemoteRepository lookup and needs a RemoteApi under its key at that point.
                return RemoteRepositoryImpl(
                    scope.get(J_2.a.b(RemoteApi::class.java)) as RemoteApi
                )
            }
            11 -> {
                // The CmsService binding in AppSetupBlock kind 13 points here, and AppSetupBlock
                // kind 15 passes the result into CartServicesImpl.
                return CmsServiceImpl()
            }
            16 -> {
                // Kinds 16 to 28 cast p1 to the single type the Ktor routine takes and return that
                // routine's result unchanged.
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
                // The fallback branch takes p1 as a SpannedText.Builder, appends the default label
                // from Strings.common and returns Unit.
                val builder = p1 as SpannedText.Builder
                builder.append(Strings.common.defaultLabel())
                return Unit
            }
