/*
 * Reads and sends the connected user's notification settings for a country through the OMS client.
 * Both calls go through callWithAuthent with a request block filled by a configurer built from
 * this object, the country and the number 1. The read uses CartRequestDispatcher and returns the
 * body as a NotificationEntity. The post uses AuthRequestConfigurer with the given entity.
 */
package app.dispatch2

import app.cart.request.CartRequestDispatcher
import app.state2.ConnectedState
import com.misavo.models.config.Country
import com.misavo.models.notifications.NotificationEntity
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import oms.OmsServices.OmsServicesDefaults.callWithAuthent

class NotificationApi(
    val omsClient: MarketingServices,
) : NotificationsServices {
    override fun getApiClient(): MarketingServices = omsClient

    override fun addDefaultParams(request: HttpRequestBuilder, country: Country?, params: List<Pair<String, String>>) =
        omsClient.addDefaultParams(request, country, params)

    /**
     * min is dropped, so this adds only the client's default parameters.
     */
    override fun addRangeParams(request: HttpRequestBuilder, country: Country?, min: String?, params: List<Pair<String, String>>) =
        omsClient.addDefaultParams(request, country, params)

    override suspend fun getNotificationsConfig(
        country: Country,
        connectedState: ConnectedState,
    ): NotificationEntity {
        val notification = callWithAuthent(connectedState) {
            CartRequestDispatcher(1, this@NotificationApi, country).invoke(this)
        }.call.body<NotificationEntity>()

        return notification
    }

    /**
     * Sends the given [NotificationEntity] through an authenticated request.
     */
    override suspend fun postNotifications(
        entity: NotificationEntity,
        connectedState: ConnectedState,
        country: Country,
    ) {
        // The answer is not read, so nothing comes back to the caller.
        callWithAuthent(connectedState) {
            AuthRequestConfigurer(entity, this@NotificationApi, country, 1).invoke(this)
        }
    }
}
