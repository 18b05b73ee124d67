/*
 * Suspended state of selectAddressForMode across three suspension points: slots for an Object, a
 * Mode, a DeliveryModes, a List and an AddressData keep its values, and invokeSuspend re-enters
 * the method with four nulls and this continuation.
 */
package app.cart;

import app.delivery.DeliveryModes;

import com.misavo.models.delivery.AddressData;
import com.misavo.models.delivery.Mode;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.DeliveryBMImpl", f = "DeliveryBM.kt", l = {395, 398, 410}, m = "selectHGShippingMode")
public final class DeliverySelectHGShippingModeContinuation extends ContinuationImpl {
    public Object L$0;
    public Mode L$1;
    public DeliveryModes L$2;
    public List L$3;
    public AddressData L$4;
    public Object result;
    public int label;
    public final /* synthetic */ DeliveryViewModel this$0;

    public DeliverySelectHGShippingModeContinuation(DeliveryViewModel deliveryBMImpl,ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deliveryBMImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Marks a resume while keeping the step, so 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.selectAddressForMode(null, null, null, null, this);
    }
}
