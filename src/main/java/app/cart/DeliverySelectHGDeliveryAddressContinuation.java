/*
 * Continuation for selectHomeAddress with Mode, AddressData and boolean slots; invokeSuspend
 * stores the resume value, flags label and re-enters selectHomeAddress, passing false for the
 * boolean argument and this object.
 */
package app.cart;

import com.misavo.models.delivery.AddressData;
import com.misavo.models.delivery.Mode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.DeliveryBMImpl", f = "DeliveryBM.kt", l = {487}, m = "selectHGDeliveryAddress")
public final class DeliverySelectHGDeliveryAddressContinuation extends ContinuationImpl {
    public Mode L$0;
    public AddressData L$1;
    // Boolean slot; re-entry passes false for the flag argument, so a true value can survive the
    // suspension here.
    public boolean Z$0;
    public Object result;
    public int label;
    public final /* synthetic */ DeliveryViewModel this$0;

    public DeliverySelectHGDeliveryAddressContinuation(DeliveryViewModel deliveryBMImpl,ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deliveryBMImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.selectHomeAddress(null, null, false, this);
    }
}
