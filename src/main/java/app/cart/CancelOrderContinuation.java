/*
 * Holds the state of a suspended AccountStore.cancelOrder call so it can continue from where it
 * stopped. When the awaited value arrives, the coroutine runtime calls invokeSuspend. That method
 * stores the value and hands this object back to cancelOrder, which reads its saved label and
 * fields.
 */
package app.cart;

import com.misavo.models.OrderDetail;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.UserLocalizedBMImpl", f = "UserLocalizedBM.kt", l = {480, 485, 486}, m = "cancelOrder")
public final class CancelOrderContinuation extends ContinuationImpl {
    // Locals that cancelOrder keeps alive across its suspension points, a String and the
    // OrderDetail it is working on.
    public String L$0;
    public OrderDetail L$1;
    public int label;
    public Object result;
    public final AccountStore this$0;
    
    public CancelOrderContinuation(AccountStore AccountStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = AccountStore;
    }
    
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the low bits, so a label of 2
        // becomes 0x80000002 and the resume point survives alongside the flag.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.cancelOrder(null, this);
    }
}
