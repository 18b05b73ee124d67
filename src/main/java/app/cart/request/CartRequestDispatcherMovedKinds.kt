// The branches of CartRequestDispatcher's when(kind) that were moved out of it, as they stood: kinds 3, 4; and (s4) mode 2 (the returns map's relay markers: app.map.MapMarker and ReturnMapItem.relayPointList/map stand nowhere, no caller passes it).
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into CartRequestDispatcher once what they name exists. Left out of the build (left-out.txt).
package app.cart.request

import app.api.AuthUrl
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.content.OutgoingContent
import io.ktor.client.engine.UtilsKt
import io.ktor.network.sockets.CIOReaderKt
import io.ktor.util.ByteChannelsKt
import io.ktor.utils.io.ByteChannel
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import kotlin.jvm.internal.G_2
import app.map.MapMarker
import app.returns2.ReturnMapItem

        3 -> UtilsKt.b(
            this.first as Headers,
            this.second as OutgoingContent,
            p1 as HeadersBuilder,
        4 -> CIOReaderKt.a(
            this.first as G_2,
            this.second as ReadableByteChannel,
            p1 as ByteBuffer,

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
