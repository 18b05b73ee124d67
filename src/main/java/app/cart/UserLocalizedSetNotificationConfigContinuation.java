/*
 * Continuation for updateNotification on an AccountStore owner, with no value slots across its two
 * suspension points; a resume stores its value in result, flags label and re-enters
 * updateNotification with null and itself.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.UserLocalizedBMImpl", f = "UserLocalizedBM.kt", l = {293, 298}, m = "setNotificationConfig")
public final class UserLocalizedSetNotificationConfigContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ AccountStore this$0;

    public UserLocalizedSetNotificationConfigContinuation(AccountStore userLocalizedBMImpl,ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userLocalizedBMImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // Set before re-entry, so the resumed call finds the value or failure here.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateNotification(null, this);
    }
}
