/*
 * Keeps the paused state of StepDeliveryModel.selectHGHomeDeliveryAddress, with slots for an
 * address, a list of addresses and a useDefault flag; invokeSuspend stores the delivered value,
 * sets the sign bit of label and re-enters that method.
 */
package checkout2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.tunnel.StepDeliveryModel",
        f = "StepDeliveryModel.kt",
        l = {187, 195, 197},
        m = "selectHGHomeDeliveryAddress")
public final class HomeAddressContinuation extends ContinuationImpl {

    // address, addresses and useDefault are never assigned here; they start as null, null and
    // false.
    public Object address;
    public int label;
    public Object result;
    public List addresses;
    public boolean useDefault;

    public final StepDeliveryModel model;

    public HomeAddressContinuation(StepDeliveryModel model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.model.selectHGHomeDeliveryAddress(null, null, false, null, this);
    }
}
