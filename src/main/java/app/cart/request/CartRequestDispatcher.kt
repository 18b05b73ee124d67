package app.cart.request

import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.models.config.Country
import app.dispatch2.NotificationApi
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.encodedPath

/**
 * Single-argument callback whose behaviour is picked by [mode];
 * [first] and [second] hold the values it works on.
 *
 * Only the app's own modes are written here. The others were library lambdas merged into this
 * class by R8, which the libraries keep for themselves: 3 Ktor's engine header merge, 4 Ktor's
 * socket reader, and the fall-through Ktor's byte-channel copy.
 */
class CartRequestDispatcher(
    val mode: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    /** The notification opt-ins of the user (NotificationApi.getNotificationsConfig), mode [version]. */
    constructor(api: NotificationApi, country: Country, version: Int) : this(version, api, country)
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
            // GET v1/user/notifications with the OMS default parameters; POST of the same path is
            // OrderUrlBuilder's NotificationApi form.
            builder.url { _ ->
                encodedPath = "v1/user/notifications"
                (this@CartRequestDispatcher.first as NotificationApi).addDefaultParams(builder, this@CartRequestDispatcher.second as Country, emptyList())
            }
            Unit
        }
        2 -> throw IllegalArgumentException("CartRequestDispatcher mode 2 is moved aside (CartRequestDispatcherMovedKinds.kt)")
        else -> throw IllegalArgumentException("CartRequestDispatcher has no mode $mode")
    }
}
