// The branches of ActionFunction's when(actionType) that were moved out of it, as they stood: kinds 1, 2, else.
// Each is a library callback that R8 merged into the class (Ktor's SSE request builder, Ktor's buffer view,
// kotlinx-coroutines' Android HandlerContext); they have no place in the app. Left out of the build (left-out.txt).
package app.pager

import io.ktor.client.plugins.sse.BuildersKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.BufferViewJvmKt
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import kotlinx.coroutines.android.HandlerContext

            1 -> BuildersKt.n(target as String, payload as Function1<HttpRequestBuilder, Unit>, p1 as HttpRequestBuilder)
            2 -> BufferViewJvmKt.a(target as kotlin.jvm.internal.G_2, payload as WritableByteChannel, p1 as ByteBuffer)
            else -> HandlerContext.h(target as HandlerContext, payload as Ya.d_2, p1 as Throwable)
