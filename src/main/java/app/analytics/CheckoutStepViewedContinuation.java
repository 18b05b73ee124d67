/*
 * Stores the suspended state of AnalyticsTracker.trackCheckoutStepSuspend, including step name,
 * guest flag, cart, delivery selection and pair arrays, so the checkout-step event can resume
 * after a suspension.
 */
package app.analytics;

import com.misavo.models.cart.Cart;
import com.misavo.models.delivery.DeliverySelection;

import kotlin.Pair;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.tracking.AnalyticsGenericInterfaceImpl", f = "AnalyticsGenericInterfaceImpl.kt", l = 282, m = "checkoutStepViewed")
public final class CheckoutStepViewedContinuation extends ContinuationImpl {
    public Object result;
    public int savedState;
    public String stepName;
    public Pair[] savedPairs;
    public AnalyticsTracker savedOwner;
    public final AnalyticsTracker owner;
    public Pair[] pairs;
    public boolean isGuest;
    public int labelBits;
    public Cart cart;
    public DeliverySelection delivery;

    public CheckoutStepViewedContinuation(AnalyticsTracker owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // Holds the resumed value for the re-entered call to pick up.
        this.result = obj;
        // Flags a resume by setting the sign bit; trackCheckoutStepSuspend then takes its inputs
        // from this object, so the zero, nulls and false passed here are placeholders, not data.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.trackCheckoutStepSuspend(0, null, null, false, null, this);
    }
}
