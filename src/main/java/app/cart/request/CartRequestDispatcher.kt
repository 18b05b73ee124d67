package app.cart.request

import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.models.config.Country
import app.api.AuthUrl
import app.dispatch2.NotificationApi
import app.map.MapMarker
import app.returns2.ReturnMapItem
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.contentType
import io.ktor.http.content.OutgoingContent
import io.ktor.client.engine.UtilsKt
import io.ktor.network.sockets.CIOReaderKt
import io.ktor.util.ByteChannelsKt
import io.ktor.utils.io.ByteChannel
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import kotlin.jvm.internal.G_2

/**
 * Single-argument callback whose behaviour is picked by [mode];
 * [first] and [second] hold the values it works on.
 */
class CartRequestDispatcher(
    val mode: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    /**
     * Each mode expects first, second and p1 to be of specific types. A mismatch throws
     * ClassCastException at the cast in that branch, not at construction.
     */
    override fun invoke(p1: Any?): Any? = when(this.mode) {
        0 -> {
            val builder = p1 as HttpRequestBuilder
            builder.url(
                OrderUrlBuilder(
                    this.first as CartServicesImpl,
                    builder,
                    this.second as Country,
                ),
            )
            builder.contentType(ContentType.Application.Json)
        }
        1 -> {
            val builder = p1 as HttpRequestBuilder
            builder.url(
                AuthUrl(builder, this.first as NotificationApi, this.second as Country, 1),
            )
            Unit
        }
        2 -> {
            val list = p1 as List<*>
            // An empty list clears the relay points. Any non-empty list adds second as a marker,
            // whatever the list holds.
            if (list.isEmpty()) {
                (this.first as ReturnMapItem).relayPointList.clear()
            } else {
                (this.first as ReturnMapItem).map.add(this.second as MapMarker)
            }
            Unit
        }
        // Modes 3 and 4 return the delegate's result. Every mode above 4 falls to the channel
        // branch, where p1 must be a Throwable.
        3 -> UtilsKt.b(
            this.first as Headers,
            this.second as OutgoingContent,
            p1 as HeadersBuilder,
        )
        4 -> CIOReaderKt.a(
            this.first as G_2,
            this.second as ReadableByteChannel,
            p1 as ByteBuffer,
        )
        else -> ByteChannelsKt.b(
            this.first as ByteChannel,
            this.second as ByteChannel,
            p1 as Throwable,
        )
    }
}
