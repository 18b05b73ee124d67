/*
 * Keeps the paused state of StepDeliveryModel.selectRelayPoint, with city and code string slots;
 * invokeSuspend stores the delivered value, sets the sign bit of label and re-enters the method
 * with three nulls and this object.
 */
package checkout2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.tunnel.StepDeliveryModel",
        f = "StepDeliveryModel.kt",
        l = {130, 135},
        m = "selectRelayPoint")
public final class RelayPointContinuation extends ContinuationImpl {

    // city and code start as null and are assigned only from outside this class.
    public String city;
    public String code;
    public int label;
    public Object result;
    public final StepDeliveryModel model;

    public RelayPointContinuation(StepDeliveryModel model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.model.selectRelayPoint(null, null, null, this);
    }
}
