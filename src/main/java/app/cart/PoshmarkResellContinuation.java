/*
 * Saves the state of AccountStore's suspended resell-creation method while it waits. invokeSuspend
 * records the awaited value in result, sets the sign bit of label and calls that method again with
 * this object, so it resumes from the stored point.
 */
package app.cart;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.UserLocalizedBMImpl", f = "UserLocalizedBM.kt", l = 568, m = "createPoshmarkResell")
public final class PoshmarkResellContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * Owning store, needed to call the instance method again.
     */
    public final AccountStore this$0;
    
    public PoshmarkResellContinuation(AccountStore AccountStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = AccountStore;
    }
    
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createPoshmarkResell(null, null, this);
    }
}
