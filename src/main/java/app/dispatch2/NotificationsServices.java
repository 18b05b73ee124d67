package app.dispatch2;

import app.cart.UserLocalizedSetNotificationConfigContinuation;
import app.state2.ConnectedState;

import com.misavo.models.config.Country;
import com.misavo.models.notifications.NotificationEntity;

import oms.OmsServices;

import org.jetbrains.annotations.NotNull;

/**
 * The two methods take the continuation in different positions: first here, last in
 * sendNotification.
 */
public interface NotificationsServices extends OmsServices {

    Object getNotificationsConfig(@NotNull Yd.c_2 continuation, @NotNull Country country, @NotNull ConnectedState connectedState);

    /**
     * Only this exact continuation type is accepted, not a general one.
     */
    Object sendNotification(@NotNull NotificationEntity notificationEntity, @NotNull ConnectedState connectedState, @NotNull Country country, @NotNull UserLocalizedSetNotificationConfigContinuation continuation);
}
