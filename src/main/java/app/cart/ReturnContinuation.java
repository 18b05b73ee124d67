/*
 * Keeps a suspended AccountStore.fetchReturn call so it can resume. invokeSuspend stores the
 * delivered value, sets the top bit of label and passes this object back to fetchReturn, which
 * continues from its recorded suspension point.
 */
package app.cart;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.UserLocalizedBMImpl", f = "UserLocalizedBM.kt", l = 530, m = "getReturn")
public final class ReturnContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * Store whose fetchReturn is called again.
     */
    public final AccountStore this$0;
    
    public ReturnContinuation(AccountStore AccountStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = AccountStore;
    }
    
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchReturn(null, this);
    }
}
