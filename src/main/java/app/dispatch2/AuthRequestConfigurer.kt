package app.dispatch2

import app.cart.request.OrderUrlBuilder
import com.misavo.models.config.Country
import com.misavo.models.notifications.NotificationEntity
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo
import oms.OmsServices

/**
 * Kind selects the branch, and with it how payload, service and extra are cast, so the values
 * passed in must match that kind or the cast throws.
 */
class AuthRequestConfigurer(
    val payload: Any?,
    val service: Any?,
    val extra: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?) = when (kind) {
        // Kind 0 deletes one alert: payload is the alert id and service the wishlist API.
        0 -> (input as HttpRequestBuilder).let { builder ->
            builder.url(UrlConfigurer(
                builder,
                payload as String?,
                service as OmsWishlistApi?,
                extra as Country?,
                0,
            ))
        }
        1 -> (input as HttpRequestBuilder).let { builder ->
            builder.url(OrderUrlBuilder(
                builder,
                service as NotificationApi,
                extra as Country,
            ))
            // Sets JSON as the content type before the body is attached.
            builder.contentType(ContentType.Application.Json)
            // A null entity becomes NullBody, so no serialized null is sent; the body is typed
            // as a NotificationEntity for the serializer.
            builder.setBody(payload as NotificationEntity?, typeInfo<NotificationEntity>())
        }
        // This four-argument UrlConfigurer constructor always sets its kind to 1, the orders path.
        2 -> (input as HttpRequestBuilder).let { builder ->
            builder.url(UrlConfigurer(
                service as OmsServices,
                extra as Country,
                builder,
                payload as String,
            ))
        }
        // The other kind was the HTTP cache plugin's header lookup, merged here by R8; Ktor keeps
        // its own.
        else -> null
    }
}
