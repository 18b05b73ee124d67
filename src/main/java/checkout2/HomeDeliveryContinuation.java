/*
 * Keeps the paused state of StepDeliveryModel.selectHomeDeliveryAddress, with an AddressData slot
 * and a useDefault flag; invokeSuspend stores the delivered value, sets the sign bit of label and
 * re-enters that method with this object.
 */
package checkout2;

import com.misavo.models.delivery.AddressData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.tunnel.StepDeliveryModel",
        f = "StepDeliveryModel.kt",
        l = {169, 176, 178},
        m = "selectHomeDeliveryAddress")
public final class HomeDeliveryContinuation extends ContinuationImpl {

    public AddressData address;
    public int label;
    public Object result;
    public boolean useDefault;

    public final StepDeliveryModel model;

    public HomeDeliveryContinuation(StepDeliveryModel model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The three leading arguments are always null, null and false here, so anything saved must
        // come from this object's fields.
        return this.model.selectHomeDeliveryAddress(null, null, false, this);
    }
}
