/*
 * Continuation with no value slots for findDefaultAddress on the owner; after a resume it stores
 * the value in result, flags label and calls findDefaultAddress with null and itself.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.DeliveryBMImpl", f = "DeliveryBM.kt", l = {336}, m = "getFirstAddressInGoodCountryWithPhoneNumberAndLastAndFirstNameNotEmpty")
public final class DeliveryFirstAddressContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ DeliveryViewModel this$0;

    public DeliveryFirstAddressContinuation(DeliveryViewModel deliveryBMImpl,ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deliveryBMImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Only the step in label and the resume value in result survive the suspension, since this
        // class has no other slots.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findDefaultAddress(null, this);
    }
}
