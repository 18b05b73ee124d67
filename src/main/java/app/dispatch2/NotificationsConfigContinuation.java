package app.dispatch2;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.misavo.model.network.oms.authenticated.NotificationsServicesImpl", f = "NotificationsServices.kt", l = {32, 58}, m = "getNotificationsConfig")
public final class NotificationsConfigContinuation extends Yd.c_2 {
    public final NotificationApi service;
    public Object result;
    public int label;

    public NotificationsConfigContinuation(NotificationApi NotificationApi, Yd.c_2 continuation) {
        super(continuation);
        service = NotificationApi;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit on label before re-entering, which marks the call as a resume.
        label |= Integer.MIN_VALUE;
        return service.getNotificationsConfig(this, null, null);
    }
}
