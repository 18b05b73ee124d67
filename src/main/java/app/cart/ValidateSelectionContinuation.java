/*
 * Lets a suspended DeliveryViewModel.applySelectionTarget call resume. It keeps the selection,
 * address, state, shipping mode id, relay id, relay request object and relay list, plus the resume
 * value in result. invokeSuspend sets the sign bit of resultFlags and calls applySelectionTarget
 * again with this frame.
 */
package app.cart;

import com.misavo.model.models.jolicode.cart.delivery.SetShippingModeRequest;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.DeliveryBMImpl", f = "DeliveryBM.kt", l = {664, 680, 682, 690, 700}, m = "validateSelection")
public final class ValidateSelectionContinuation extends ContinuationImpl {
    public String relayId;
    public final DeliveryViewModel deliveryBm;
    public int resultFlags;
    public Object state;
    public SetShippingModeRequest.OrderDeliveryRelay relay;
    public List relays;
    public Object result;
    public String shippingModeId;
    public Object address;
    public Object selection;
    public int stage;

    public ValidateSelectionContinuation(DeliveryViewModel deliveryBm, ContinuationImpl continuation) {
        super(continuation);
        this.deliveryBm = deliveryBm;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        // The four nulls carry nothing, so resumed data comes only from these fields.
        return this.deliveryBm.applySelectionTarget(null,null,null,null,this);
    }
}
