/*
 * Stores the progress of a suspended AccountStore.fetchReturnableItems call. On resumption
 * invokeSuspend records the awaited value, marks label with the sign bit and re-enters
 * fetchReturnableItems with this object as its continuation.
 */
package app.cart;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.UserLocalizedBMImpl", f = "UserLocalizedBM.kt", l = 344, m = "getReturnableItems")
public final class ReturnableItemsContinuation extends ContinuationImpl {
    /**
     * Resume point, in the low bits once the top bit is set.
     */
    public int label;
    public Object result;
    public final AccountStore this$0;
    
    public ReturnableItemsContinuation(AccountStore AccountStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = AccountStore;
    }
    
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchReturnableItems(null, this);
    }
}
