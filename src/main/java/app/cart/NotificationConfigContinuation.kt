package app.cart

/**
 * Uses the country and session of the current connection.
 */
suspend fun AccountStore.notificationConfig(): Either<NotAuthorized, NotificationConfig> = notificationsServices.getNotificationsConfig(
    country = connectedConfState.confState.country,
    connectedState = connectedConfState.connectedState
)
