/*
 * Keeps the resume state for a suspended getNotificationsConfig call on a NotificationApi. When
 * resumed, it calls that method again with itself as the continuation.
 */
package app.dispatch2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.network.oms.authenticated.NotificationsServicesImpl", f = "NotificationsServices.kt", l = {32, 58}, m = "getNotificationsConfig")
public final class NotificationsConfigContinuation extends ContinuationImpl {
    public final NotificationApi service;
    public Object result;
    public int label;

    public NotificationsConfigContinuation(NotificationApi NotificationApi, ContinuationImpl continuation) {
        super(continuation);
        service = NotificationApi;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit marks a resumption, so getNotificationsConfig reuses this object's label
        // and result rather than making a new continuation.
        label |= Integer.MIN_VALUE;
        // Only the continuation carries data here; both other arguments are null.
        return service.getNotificationsConfig(null, null, this);
    }
}
