/*
 * Keeps the paused state of StepDeliveryModel.selectLastMinuteDeliveryAddress, with four Object
 * slots and a boolean flag; invokeSuspend stores the delivered value, sets the sign bit of label
 * and re-enters the method.
 */
package checkout2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.tunnel.StepDeliveryModel",
        f = "StepDeliveryModel.kt",
        l = {207, 208, 215, 218, 220},
        m = "selectLastMinuteDeliveryAddress")
public final class LastMinuteContinuation extends ContinuationImpl {

    // first to fourth start as null and flag as false; all are assigned only from outside this
    // class.
    public Object first;
    public boolean flag;
    public int label;

    public Object result;
    public Object second;
    public Object third;
    public Object fourth;

    public final StepDeliveryModel model;

    public LastMinuteContinuation(StepDeliveryModel model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.model.selectLastMinuteDeliveryAddress(null, null, false, null, null, this);
    }
}
