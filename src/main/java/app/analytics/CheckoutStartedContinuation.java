/*
 * Carries the locals of AnalyticsTracker.checkoutStarted between suspension points: event name,
 * the pair arrays and owner, plus the label and resume result.
 */
package app.analytics;

import kotlin.Pair;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.tracking.AnalyticsGenericInterfaceImpl", f = "AnalyticsGenericInterfaceImpl.kt", l = 258, m = "checkoutStarted")
public final class CheckoutStartedContinuation extends ContinuationImpl {
    public String eventName;
    public Object result;
    public int savedState;
    public Pair[] savedPairs;
    public AnalyticsTracker savedOwner;
    public final AnalyticsTracker owner;
    public Pair[] pairs;
    public int labelBits;

    public CheckoutStartedContinuation(AnalyticsTracker owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // The resumed value is stored first, before checkoutStarted is re-entered.
        this.result = obj;
        // Setting the top bit tells checkoutStarted to treat this as a resume; its argument is
        // null because the needed state sits in these fields.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.checkoutStarted(null, this);
    }
}
