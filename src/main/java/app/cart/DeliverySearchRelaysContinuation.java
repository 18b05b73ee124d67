/*
 * Continuation for fetchRelayPoints on the owner, with an Object slot and a Mode slot; resuming
 * stores the value, flags label and calls fetchRelayPoints again with three nulls and this object.
 */
package app.cart;

import app.screens.AddressRepository;

import com.misavo.models.delivery.Mode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.DeliveryBMImpl", f = "DeliveryBM.kt", l = {548}, m = "searchRelays")
public final class DeliverySearchRelaysContinuation extends ContinuationImpl {
    public Object L$0;
    // Holds a delivery Mode the method can keep through its single suspension point.
    public Mode L$1;
    public Object result;
    public int label;
    public final /* synthetic */ DeliveryViewModel this$0;

    public DeliverySearchRelaysContinuation(DeliveryViewModel deliveryBMImpl,ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deliveryBMImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchRelayPoints(null, null, null, this);
    }
}
