/*
 * Holds the state of AnalyticsTracker.variantFromCartItem across one suspension, saving the
 * product id alongside the label and resume result.
 */
package app.analytics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.tracking.AnalyticsGenericInterfaceImpl", f = "AnalyticsGenericInterfaceImpl.kt", l = 700, m = "variantFromCartItem")
public final class VariantFromCartItemContinuation extends ContinuationImpl {
    public Object result;
    public final AnalyticsTracker owner;
    public int labelBits;
    public String productId;

    public VariantFromCartItemContinuation(AnalyticsTracker owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // Stores the resumed value for the re-entered method to read.
        this.result = obj;
        // The sign bit marks a resume; variantFromCartItem gets null as its item and restores what
        // it needs, such as productId, from this object.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.variantFromCartItem(null, this);
    }
}
