/*
 * Keeps order-completed state across suspensions: order id, currency, cart, pair arrays and
 * tracker references; the debug metadata lists three suspension points.
 */
package app.analytics;

import com.misavo.models.cart.Cart;

import kotlin.Pair;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.tracking.AnalyticsGenericInterfaceImpl", f = "AnalyticsGenericInterfaceImpl.kt", l = {374, 375, 379}, m = "orderCompleted")
public final class OrderCompletedContinuation extends ContinuationImpl {
    public Object result;
    public int savedState;
    public String orderId;
    public String currency;
    public Pair[] savedPairs;
    public AnalyticsTracker savedOwner;
    // Unlike owner2, this reference is mutable and set during the suspended run.
    public AnalyticsTracker owner;
    public final AnalyticsTracker owner2;
    public Pair[] pairs;
    public int labelBits;
    public Cart cart;

    public OrderCompletedContinuation(AnalyticsTracker owner2, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // Stores the resumed value so the re-entered call can read it.
        this.result = obj;
        // The sign bit flags a resume under the Kotlin continuation convention;
        // owner2.trackVariantsSuspend is re-entered with null and this object.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner2.trackVariantsSuspend(null, this);
    }
}
