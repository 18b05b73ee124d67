/*
 * Continuation for submitPayment on the owner; its ConnectedConfState slot keeps state across two
 * suspension points, and invokeSuspend calls submitPayment again with two nulls and this object
 * after flagging label.
 */
package app.cart;

import app.state2.ConnectedConfState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.PaymentBMImpl", f = "PaymentBM.kt", l = {159, 165}, m = "addPaymentDetails")
public final class PaymentAddPaymentDetailsContinuation extends ContinuationImpl {
    public ConnectedConfState L$0;
    public Object result;
    public int label;
    public final /* synthetic */ PaymentProcessor this$0;

    public PaymentAddPaymentDetailsContinuation(PaymentProcessor paymentBMImpl,ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = paymentBMImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Label 2 becomes -2147483646, and the low bits still hold the step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitPayment(null, null, this);
    }
}
