// The branches of DispatchFunction's when(kind) that were moved out of it, as they stood: kinds 1, 10, 11, 12, 13, 15.
// Each is a library callback that R8 merged into the class (Segment, Ktor engine/plugins, kotlin-reflect); no caller of
// delivery.stepper.DispatchFunction passes these kinds. Left out of the build (left-out.txt).
package delivery.stepper

import Xf.D_2
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.api.MonitoringEvent
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.http.HeadersBuilder
import io.ktor.utils.io.ByteWriteChannelOperationsKt
import kotlin.jvm.internal.Q
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import app.util.AppContainer

private fun DispatchFunction.movedKinds(it: Any?): Any? {
        when (kind) {
            1 -> {
            // The argument is only type-checked; target itself is returned.
            val config = it as AppContainer
            return target as com.segment.analytics.kotlin.core.a_2
        }

            10 ->             {
        return OkHttpEngine.g(target as D_2, it as Throwable)
    }

            11 ->             {
        return MonitoringEvent.a(it, target as Function1<Any?, Unit>)
    }

            12 ->             {
        return BearerAuthProvider.b(target as BearerTokens, it as HeadersBuilder)
    }

            13 ->             {
        return ByteWriteChannelOperationsKt.a(target as Function0<Unit>, it as Throwable)
    }

            15 ->             {
        // The result looks like "in T", "out T", plain "T" for invariant, or "*".
        it as KTypeProjection
        target as Q
        // A projection without variance is the star projection
        val variance = it.variance ?: return "*"
        // Nested Q types use their own h(true) rendering; any other type falls back to toString().
        val typeDesc = (it.type as? Q)?.h(true) ?: it.type.toString()
        return when (variance) {
            KVariance.INVARIANT -> typeDesc
            KVariance.IN        -> "in $typeDesc"
            KVariance.OUT       -> "out $typeDesc"
        }
    }

            else -> return null
        }
}
