/*
 * A no-argument callback that sets one confirmation flag on a StepDelivery, chosen by kind, and
 * then re-runs proceed with the captured basket state, flag, cart and selection.
 */
package checkout2;

import com.misavo.models.cart.Cart;

import deliverymodels.DeliverySelection2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeliveryStepAction implements Function0 {

    public final StepDelivery step;
    public final StepDelivery.BasketState basketState;
    public final boolean from;
    public final Cart cart;
    public final DeliverySelection2 selection;
    public final int kind;

    public DeliveryStepAction(StepDelivery step, StepDelivery.BasketState state, boolean from, Cart cart, DeliverySelection2 selection, int kind) {
        this.kind = kind;
        this.step = step;
        this.basketState = state;
        this.from = from;
        this.cart = cart;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        // kind 0 sets deliveryConfirmed, and any other value (not only 1) sets selectionConfirmed.
        // Both branches then call the same proceed, so the flag is set first for proceed to see
        // it.
        switch (kind) {
            case 0:
                this.step.deliveryConfirmed = true;
                this.step.proceed(this.basketState, this.from, this.cart, this.selection);
                return Unit.INSTANCE;
            default:
                this.step.selectionConfirmed = true;
                this.step.proceed(this.basketState, this.from, this.cart, this.selection);
                return Unit.INSTANCE;
        }
    }
}
