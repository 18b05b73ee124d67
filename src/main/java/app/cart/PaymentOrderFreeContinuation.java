/*
 * Holds payOrder of the owner between its two suspension points; a ConnectedConfState slot keeps
 * state, and each resume stores the value in result before payOrder runs again with this
 * continuation.
 */
package app.cart;

import app.state2.ConnectedConfState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.PaymentBMImpl", f = "PaymentBM.kt", l = {100, 110}, m = "orderFree")
public final class PaymentOrderFreeContinuation extends ContinuationImpl {
    // The only typed slot; nothing in this class reads it.
    public ConnectedConfState L$0;
    public Object result;
    public int label;
    public final /* synthetic */ PaymentProcessor this$0;

    public PaymentOrderFreeContinuation(PaymentProcessor paymentBMImpl,ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = paymentBMImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.payOrder(null, this);
    }
}
