/*
 * A no-argument callback that re-runs StepDelivery.proceed with the captured basket state, flag,
 * cart and selection, without changing any confirmation flag.
 */
package checkout2;

import com.misavo.models.cart.Cart;

import deliverymodels.DeliverySelection2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BasketRefreshAction implements Function0 {

    public final StepDelivery step;
    public final StepDelivery.BasketState basketState;
    public final boolean from;
    public final Cart cart;
    public final DeliverySelection2 selection;

    public BasketRefreshAction(StepDelivery step, StepDelivery.BasketState state, boolean from, Cart cart, DeliverySelection2 selection) {
        this.step = step;
        this.basketState = state;
        this.from = from;
        this.cart = cart;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        // Unlike BasketCommitAction, basketConfirmed is left as it is, so proceed sees the step's
        // current flags.
        this.step.proceed(this.basketState, this.from, this.cart, this.selection);
        return Unit.INSTANCE;
    }
}
