/*
 * Suspended state for updateAddress on the owner: a ConnectedConfState, an AddressData and two
 * Object slots carry values across three suspension points, and invokeSuspend calls updateAddress
 * again with this continuation.
 */
package app.cart;

import app.state2.ConnectedConfState;

import com.misavo.models.delivery.AddressData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.DeliveryBMImpl", f = "DeliveryBM.kt", l = {592, 599, 602}, m = "selectBillingAddress")
public final class DeliverySelectBillingAddressContinuation extends ContinuationImpl {
    public ConnectedConfState L$0;
    public AddressData L$1;
    public Object L$2;
    public Object L$3;
    public Object result;
    public int label;
    public final /* synthetic */ DeliveryViewModel this$0;

    public DeliverySelectBillingAddressContinuation(DeliveryViewModel deliveryBMImpl,ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deliveryBMImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Keeps the step in the low 31 bits while setting the sign bit, so label 3 becomes
        // -2147483645 after the OR.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateAddress(null, null, null, this);
    }
}
