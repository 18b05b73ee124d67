/*
 * State of applyMode across three suspension points: Object, Mode, DeliveryModes, AddressData and
 * boolean slots keep its values, and invokeSuspend calls applyMode again with nulls, false and
 * this continuation.
 */
package app.cart;

import app.delivery.DeliveryModes;

import com.misavo.models.delivery.AddressData;
import com.misavo.models.delivery.Mode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.DeliveryBMImpl", f = "DeliveryBM.kt", l = {350, 353, 373}, m = "selectShippingMode")
public final class DeliverySelectShippingModeContinuation extends ContinuationImpl {
    public Object L$0;
    public Mode L$1;
    public DeliveryModes L$2;
    public AddressData L$3;
    // The resume call always hands applyMode false for its flag, so a true flag from the first
    // call can outlast the suspension only by being kept in this slot.
    public boolean Z$0;
    public Object result;
    public int label;
    public final /* synthetic */ DeliveryViewModel this$0;

    public DeliverySelectShippingModeContinuation(DeliveryViewModel deliveryBMImpl,ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deliveryBMImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyMode(null, null, null, false, this);
    }
}
