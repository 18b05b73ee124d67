/*
 * Keeps the paused state of StepDeliveryModel.updateDeliveryModesAndCheckCurrentSelection;
 * invokeSuspend stores the delivered value, sets the sign bit of label and re-enters that method,
 * which takes only this object.
 */
package checkout2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.tunnel.StepDeliveryModel",
        f = "StepDeliveryModel.kt",
        l = {39, 40},
        m = "updateDeliveryModesAndCheckCurrentSelection")
public final class ModesSelectionContinuation extends ContinuationImpl {

    // There are two model fields: model is a mutable public slot set outside this class, while
    // model2 is the fixed instance that invokeSuspend always resumes on.
    public StepDeliveryModel model;
    public int label;
    public Object result;

    public final StepDeliveryModel model2;

    public ModesSelectionContinuation(StepDeliveryModel model, ContinuationImpl completion) {
        super(completion);
        this.model2 = model;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.model2.updateDeliveryModesAndCheckCurrentSelection(this);
    }
}
