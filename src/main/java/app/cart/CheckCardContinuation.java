/*
 * Saves the progress of a suspended AccountStore.checkECardBalance call. invokeSuspend records the
 * awaited value, marks the label and re-enters checkECardBalance with this object, so the method
 * resumes from its saved state rather than from the arguments passed.
 */
package app.cart;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.UserLocalizedBMImpl", f = "UserLocalizedBM.kt", l = 492, m = "checkCard")
public final class CheckCardContinuation extends ContinuationImpl {
    /**
     * Number of the suspension point to resume from; invokeSuspend sets its top bit before
     * re-entry.
     */
    public int label;
    public Object result;
    public final AccountStore this$0;
    
    public CheckCardContinuation(AccountStore AccountStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = AccountStore;
    }
    
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkECardBalance(null, null, this);
    }
}
