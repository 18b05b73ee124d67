package app.dispatch2

import app.cart.request.CartRequestDispatcher
import app.state2.ConnectedState
import com.misavo.models.config.Country
import com.misavo.models.notifications.NotificationEntity
import io.ktor.client.call.body

class NotificationApi(
    override val omsClient: MarketingServices,
) : NotificationsServices {
    override suspend fun getNotificationsConfig(
        country: Country,
        user: ConnectedState,
    ): NotificationEntity {
        // The authenticated response body is decoded straight into a NotificationEntity.
        val notification = callWithAuthent(
            user = user,
            requestConfigurer = CartRequestDispatcher(
                api = this@NotificationApi,
                country = country,
                version = 1,
            ),
        ).call.body<NotificationEntity>()

        return notification
    }

    /**
     * Sends the given [NotificationEntity] through an authenticated request.
     */
    override suspend fun postNotifications(
        entity: NotificationEntity,
        user: ConnectedState,
        country: Country,
    ) {
        // Nothing is read from the response; this call only sends the entity.
        callWithAuthent(
            user = user,
            requestConfigurer = AuthRequestConfigurer(
                entity = entity,
                api = this@NotificationApi,
                country = country,
            ),
        )
    }
}
