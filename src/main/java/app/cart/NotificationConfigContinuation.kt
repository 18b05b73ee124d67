/*
 * Requests the notification configuration for the current country and connection state from the
 * notifications service.
 */
package app.cart

import com.misavo.models.notifications.NotificationEntity

suspend fun AccountStore.notificationConfig(): NotificationEntity = notificationsServices.getNotificationsConfig(
    country = connectedConfState.confState.country,
    connectedState = connectedConfState.connectedState
)
