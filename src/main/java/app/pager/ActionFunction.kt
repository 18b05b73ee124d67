package app.pager

import io.ktor.client.plugins.sse.BuildersKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.BufferViewJvmKt
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import kotlinx.coroutines.android.HandlerContext

// Runs one of several unrelated actions, selected by actionType.
class ActionFunction(val actionType: Int, val target: Any?, val payload: Any?) : (Any?) -> Any? {

    /**
     * Only types 1 and up read p1. A wrong argument type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (actionType) {
            // With no layout manager, savedState becomes null.
            0 -> {
                (target as RecyclerScreen)
                    .savedState = (payload as ScreenListView)
                    .recyclerView.layoutManager?.onSaveInstanceState()
                Unit
            }
            1 -> BuildersKt.n(target as String, payload as Function1<HttpRequestBuilder, Unit>, p1 as HttpRequestBuilder)
            2 -> BufferViewJvmKt.a(target as kotlin.jvm.internal.G_2, payload as WritableByteChannel, p1 as ByteBuffer)
            else -> HandlerContext.h(target as HandlerContext, payload as Ya.d_2, p1 as Throwable)
        }
    }
}
