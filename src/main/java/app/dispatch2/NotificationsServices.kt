/*
 * Declares, on top of OmsServices, suspend calls that read and post the connected user's
 * notification settings for a country.
 */
package app.dispatch2

import app.state2.ConnectedState
import com.misavo.models.config.Country
import com.misavo.models.notifications.NotificationEntity
import oms.OmsServices

/**
 * The connected user's notification settings on the OMS.
 */
interface NotificationsServices : OmsServices {

    suspend fun getNotificationsConfig(country: Country, connectedState: ConnectedState): NotificationEntity

    /**
     * Its parameter order differs from getNotificationsConfig: entity first, country last.
     */
    suspend fun postNotifications(entity: NotificationEntity, connectedState: ConnectedState, country: Country)
}
