// The branches of ShopCallback's when(kind) that were moved out of it, as they stood: kinds 1, 2, 3, 7.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into ShopCallback once what they name exists. Left out of the build (left-out.txt).
package screens.shop

import app.device.ViewUtils
import io.ktor.client.plugins.websocket.BuildersKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.cio.MultipartEvent
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannelOperationsKt
import kotlinx.coroutines.internal.ExceptionsConstructorKt

            1 -> return BuildersKt.q((target as Function1<HttpRequestBuilder, Unit>), (p1 as HttpRequestBuilder))
            2 -> return MultipartEvent.MultipartPart.a(target as MultipartEvent.MultipartPart, p1 as Throwable)
            3 -> return ByteReadChannelOperationsKt.a(target as ByteChannel, p1 as Throwable)
            7 -> return ExceptionsConstructorKt.c((target as java.lang.reflect.Constructor<*>), (p1 as Throwable))
