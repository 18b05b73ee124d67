/*
 * Suspended state of setEnabled on the owner: a boolean slot and an Object slot survive its single
 * suspension point, and invokeSuspend re-enters setEnabled with false and this continuation.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.DeliveryBMImpl", f = "DeliveryBM.kt", l = {607}, m = "setCanSelectDifferentAddressForBillingIfSame")
public final class DeliverySetCanSelectDifferentAddressContinuation extends ContinuationImpl {
    // The resume call passes false, so the flag given to the first call can survive here.
    public boolean Z$0;
    public Object L$0;
    public Object result;
    public int label;
    public final /* synthetic */ DeliveryViewModel this$0;

    public DeliverySetCanSelectDifferentAddressContinuation(DeliveryViewModel deliveryBMImpl,ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deliveryBMImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setEnabled(false, this);
    }
}
