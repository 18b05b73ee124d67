/*
 * Records the progress of a suspended AccountStore.fetchOrderDetail call. The coroutine runtime
 * calls invokeSuspend with the awaited value, which stores it, marks label and re-enters
 * fetchOrderDetail with this object so it continues where it stopped.
 */
package app.cart;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.UserLocalizedBMImpl", f = "UserLocalizedBM.kt", l = 379, m = "getOrderDetail")
public final class OrderDetailContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * Store whose fetchOrderDetail is re-entered on resume.
     */
    public final AccountStore this$0;
    
    public OrderDetailContinuation(AccountStore AccountStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = AccountStore;
    }
    
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchOrderDetail(null, this);
    }
}
