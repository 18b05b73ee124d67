/*
 * Carries selectRelayPoint of the owner across its one suspension point; a RelayPoint slot keeps a
 * point between steps, and invokeSuspend re-enters selectRelayPoint with null and this
 * continuation.
 */
package app.cart;

import com.misavo.models.delivery.RelayPoint;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.DeliveryBMImpl", f = "DeliveryBM.kt", l = {570}, m = "selectRelayPoint")
public final class DeliverySelectRelayPointContinuation extends ContinuationImpl {
    public RelayPoint L$0;
    public Object result;
    public int label;
    public final /* synthetic */ DeliveryViewModel this$0;

    public DeliverySelectRelayPointContinuation(DeliveryViewModel deliveryBMImpl,ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deliveryBMImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // Stored first, so the re-entered call finds the resume value, or a failure, in this
        // field.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.selectRelayPoint(null, this);
    }
}
