/*
 * Saves the local state of AnalyticsTracker.cartViewed across a suspension, so the coroutine
 * resumes with its event name, pair arrays and owner.
 */
package app.analytics;

import kotlin.Pair;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.tracking.AnalyticsGenericInterfaceImpl", f = "AnalyticsGenericInterfaceImpl.kt", l = 240, m = "cartViewed")
public final class CartViewedContinuation extends ContinuationImpl {
    public String eventName;
    public Object result;
    public int savedState;
    public Pair[] savedPairs;
    public AnalyticsTracker savedOwner;
    public final AnalyticsTracker owner;
    public Pair[] pairs;
    public int labelBits;

    public CartViewedContinuation(AnalyticsTracker owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // Keeps the value the coroutine resumed with, so cartViewed can read it back.
        this.result = obj;
        // The sign bit marks a resumed call under the Kotlin continuation convention; cartViewed
        // is re-entered with null arguments and this object, reading its state from the fields.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.cartViewed(null, null, this);
    }
}
