/*
 * Suspended state of fetchRelayPointsByCode on an AccountStore owner; the String slot outlives its
 * one suspension point, and invokeSuspend calls the method again with two nulls and this
 * continuation.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.UserLocalizedBMImpl", f = "UserLocalizedBM.kt", l = {453}, m = "searchRelays")
public final class UserLocalizedSearchRelaysContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final /* synthetic */ AccountStore this$0;

    public UserLocalizedSearchRelaysContinuation(AccountStore userLocalizedBMImpl,ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userLocalizedBMImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The OR keeps the step in the low bits, so 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchRelayPointsByCode(null, null, this);
    }
}
