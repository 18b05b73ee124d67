/*
 * Continuation without value slots for handleResponse on the owner; it keeps only the resume value
 * and the step, then re-enters handleResponse with two nulls and itself.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.PaymentBMImpl", f = "PaymentBM.kt", l = {126}, m = "treatPaymentsResponse")
public final class PaymentTreatPaymentsResponseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ PaymentProcessor this$0;

    public PaymentTreatPaymentsResponseContinuation(PaymentProcessor paymentBMImpl,ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = paymentBMImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE turns step 1 into -2147483647 and leaves the low bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleResponse(null, null, this);
    }
}
