/*
 * Continuation for payWithElement with one ConnectedConfState slot; invokeSuspend saves the resume
 * value, flags label and calls payWithElement again with four nulls and this object.
 */
package app.cart;

import app.state2.ConnectedConfState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.PaymentBMImpl", f = "PaymentBM.kt", l = {76, 88}, m = "pay")
public final class PaymentPayContinuation extends ContinuationImpl {
    public ConnectedConfState L$0;
    public Object result;
    public int label;
    public final /* synthetic */ PaymentProcessor this$0;

    public PaymentPayContinuation(PaymentProcessor paymentBMImpl,ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = paymentBMImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // None of the first call's arguments are passed again; only the fields of this object go
        // along.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.payWithElement(null, null, null, null, this);
    }
}
