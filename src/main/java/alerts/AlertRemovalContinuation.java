/*
 * Saves the state of a suspended removeAlert call on AlertBMImpl. The fields hold the alert id,
 * the last result and the label, and invokeSuspend records the resumed result, sets the top bit of
 * label and re-enters removeAlert with null and this object.
 */
package alerts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(l = {78, 83}, m = "removeAlert", c = "com.misavo.model.business.submodel.AlertBMImpl", f = "AlertBM.kt")
public final class AlertRemovalContinuation extends ContinuationImpl {
    public String alertId;
    public Object result;
    public int label;
    public final AlertBMImpl owner;

    public AlertRemovalContinuation(AlertBMImpl owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.removeAlert(null, this);
    }
}
