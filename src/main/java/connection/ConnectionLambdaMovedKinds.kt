// The branches of ConnectionLambda's when(kind) that were moved out of it, as they stood: kinds 10, 11, 12, 13, 14, 15, 17.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into ConnectionLambda once what they name exists. Left out of the build (left-out.txt).
package connection

import Xf.s_2
import Xf.v_2
import app.device.ButtonUtils
import app.device.ViewUtils
import app.util.ImageLoader
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientKt
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.auth.providers.BasicAuthConfig
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.cio.CIOHeaders
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteChannelUtilsKt
import java.lang.reflect.Constructor
import kotlinx.coroutines.internal.ExceptionsConstructorKt

            10 -> return HttpClient.a(target as HttpClient, p1 as Throwable)
            11 -> return HttpClientKt.a(target as HttpClientEngine, p1 as Throwable)
            12 -> return OkHttpConfig.a(target as s_2, p1 as v_2.a_2)
            13 -> return BasicAuthConfig.a(target as BasicAuthConfig, p1 as HttpRequestBuilder)
            14 -> return CIOHeaders.a(target as CIOHeaders, p1 as Int)
            15 -> return ByteChannelUtilsKt.a(target as ByteChannel, p1 as Throwable)
            17 -> return ExceptionsConstructorKt.d(target as Constructor<*>, p1 as Throwable)
