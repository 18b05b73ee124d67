/*
 * Records where a suspended AccountStore.createReturn call stopped so it can carry on. The
 * coroutine runtime delivers the awaited value to invokeSuspend, which stores it, marks label as a
 * resume and re-enters createReturn with this object as its continuation.
 */
package app.cart;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.UserLocalizedBMImpl", f = "UserLocalizedBM.kt", l = 560, m = "createReturn")
public final class CreateReturnContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AccountStore this$0;
    
    public CreateReturnContinuation(AccountStore AccountStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = AccountStore;
    }
    
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        // The sign bit is added on top of the saved resume point, leaving the point itself in the
        // low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createReturn(null, this);
    }
}
