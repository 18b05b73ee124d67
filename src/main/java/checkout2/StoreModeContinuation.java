/*
 * Keeps the paused state of StepDeliveryModel.selectDeliveryStoreMode; invokeSuspend stores the
 * delivered value, sets the sign bit of label and calls that method again with null and this
 * object.
 */
package checkout2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.tunnel.StepDeliveryModel",
        f = "StepDeliveryModel.kt",
        l = {74, 78},
        m = "selectDeliveryStoreMode")
public final class StoreModeContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public final StepDeliveryModel model;

    public StoreModeContinuation(StepDeliveryModel model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // OR rather than assignment keeps whatever lower bits label already holds.
        this.label |= Integer.MIN_VALUE;
        return this.model.selectDeliveryStoreMode(null, this);
    }
}
