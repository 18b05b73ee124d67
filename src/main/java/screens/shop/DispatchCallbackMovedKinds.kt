// The branches of DispatchCallback's when(kind) that were moved out of it, as they stood: kinds 3, 4, 5, 6, 7.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into DispatchCallback once what they name exists. Left out of the build (left-out.txt).
package screens.shop

import android.content.pm.ApplicationInfo
import app.phrase.ota.LocaleManagerHolder
import app.ui.ViewUtils
import io.ktor.client.plugins.auth.providers.DigestAuthProvider
import io.ktor.client.plugins.logging.LoggingKt
import io.ktor.client.plugins.observer.ResponseObserverConfig
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.MimesKt
import io.ktor.http.auth.HttpAuthHeader
import io.ktor.websocket.PingPongKt
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.channels.BroadcastKt
import kotlinx.coroutines.channels.ReceiveChannel

    3 -> {
     // Kinds 3 to 7 and 12 return the delegated result. All other kinds return Unit.
     return DigestAuthProvider.a(owner as HttpAuthHeader.Parameterized, p0 as HeadersBuilder)
    }
    4 -> {
     return LoggingKt.e(owner as Function2<*, *, *>, p0 as ResponseObserverConfig)
    }
    5 -> {
     return MimesKt.b(owner as ContentType, p0 as String)
    }
    6 -> {
     return PingPongKt.a(owner as CompletableJob, p0 as Throwable)
    }
    7 -> {
     return BroadcastKt.a(owner as ReceiveChannel<*>, p0 as Throwable)
    }
