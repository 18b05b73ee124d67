/*
 * Continuation for selectWithAddress on the owner with Mode, AddressData and boolean slots; a
 * resume stores its value, flags label and calls selectWithAddress with null, null, false and this
 * object.
 */
package app.cart;

import com.misavo.models.delivery.AddressData;
import com.misavo.models.delivery.Mode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.DeliveryBMImpl", f = "DeliveryBM.kt", l = {456}, m = "selectStandardDeliveryAddress")
public final class DeliverySelectStandardDeliveryAddressContinuation extends ContinuationImpl {
    public Mode L$0;
    public AddressData L$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final /* synthetic */ DeliveryViewModel this$0;

    public DeliverySelectStandardDeliveryAddressContinuation(DeliveryViewModel deliveryBMImpl,ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deliveryBMImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sign bit on, step kept: label 0 becomes Integer.MIN_VALUE, and label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.selectWithAddress(null, null, false, this);
    }
}
