/*
 * State of refreshModes across the five suspension points its annotation lists: five Object slots
 * and one ArrayList slot keep values between steps, and invokeSuspend re-enters refreshModes with
 * this continuation.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.DeliveryBMImpl", f = "DeliveryBM.kt", l = {151, 180, 193, 260, 275}, m = "getDeliveryModesAndCheckCurrentSelection")
public final class DeliveryModesContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    // Typed as ArrayList, so only an ArrayList or null can be kept here.
    public ArrayList L$5;
    public Object result;
    public int label;
    public final /* synthetic */ DeliveryViewModel this$0;

    public DeliveryModesContinuation(DeliveryViewModel deliveryBMImpl,ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deliveryBMImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit and leaves the low bits unchanged, so label 4 becomes -2147483644.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshModes(null, this);
    }
}
