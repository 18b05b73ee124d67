/*
 * Keeps the paused state of StepDeliveryModel.getUserLastname, which takes only this continuation;
 * invokeSuspend stores the delivered value, sets the sign bit of label and re-enters that method.
 */
package checkout2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.tunnel.StepDeliveryModel",
        f = "StepDeliveryModel.kt",
        l = 248,
        m = "getUserLastname")
public final class UserLastnameContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public final StepDeliveryModel model;

    public UserLastnameContinuation(StepDeliveryModel model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Whatever getUserLastname returns is passed straight back to the caller of invokeSuspend.
        return this.model.getUserLastname(this);
    }
}
