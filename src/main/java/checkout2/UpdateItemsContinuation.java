/*
 * Keeps the paused state of StepDelivery.updateItemsWithModesAndSelection, a static method that
 * takes the step explicitly; invokeSuspend stores the delivered value, sets the sign bit of label
 * and re-enters it with the step, null and this object.
 */
package checkout2;

import deliverymodels.DeliverySelection2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.tunnel.StepDelivery",
        f = "StepDelivery.kt",
        l = 193,
        m = "updateItemsWithModesAndSelection")
public final class UpdateItemsContinuation extends ContinuationImpl {

    /**
     * A DeliverySelection2 slot that stays null until assigned from outside this class.
     */
    public DeliverySelection2 selection;
    public int label;
    public Object result;

    public final StepDelivery step;

    public UpdateItemsContinuation(StepDelivery step, ContinuationImpl completion) {
        super(completion);
        this.step = step;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return StepDelivery.updateItemsWithModesAndSelection(this.step, null, this);
    }
}
