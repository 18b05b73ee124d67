/*
 * Frame for a suspended DeliveryViewModel.submitCart call, where billingAddress is kept between
 * suspension points and result takes the resume value. invokeSuspend sets the sign bit of
 * resultFlags and re-enters submitCart with this frame.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.DeliveryBMImpl", f = "DeliveryBM.kt", l = {706, 708, 713}, m = "updateBillingAddress")
public final class UpdateBillingAddressContinuation extends ContinuationImpl {

    public int resultFlags;
    public final DeliveryViewModel deliveryBm;
    public Object billingAddress;
    public Object result;

    public UpdateBillingAddressContinuation(DeliveryViewModel deliveryBm, ContinuationImpl continuation) {
        super(continuation);
        this.deliveryBm = deliveryBm;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        // The null carries nothing, so the address comes back from this frame.
        return this.deliveryBm.submitCart(null,this);
    }
}
