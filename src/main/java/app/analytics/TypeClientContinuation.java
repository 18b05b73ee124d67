/*
 * Continuation for AnalyticsTracker.customerType, which needs no saved locals beyond the label and
 * the resumed result.
 */
package app.analytics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.tracking.AnalyticsGenericInterfaceImpl", f = "AnalyticsGenericInterfaceImpl.kt", l = 939, m = "typeClient")
public final class TypeClientContinuation extends ContinuationImpl {
    public Object result;
    public final AnalyticsTracker owner;
    public int labelBits;

    public TypeClientContinuation(AnalyticsTracker swipe, ContinuationImpl continuation) {
        super(continuation);
        this.owner = swipe;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // The resumed value is kept here before re-entry.
        this.result = obj;
        // Setting the sign bit marks the call as a resume; customerType takes only this
        // continuation, so no placeholder arguments are passed.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.customerType(this);
    }
}
