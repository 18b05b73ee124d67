/*
 * Continuation that saves the item list while AnalyticsTracker.loadVariantsSuspend is suspended,
 * so loading variants for cart items can resume afterward.
 */
package app.analytics;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.tracking.AnalyticsGenericInterfaceImpl", f = "AnalyticsGenericInterfaceImpl.kt", l = 704, m = "variantsFromCarItems")
public final class VariantsFromCartItemsContinuation extends ContinuationImpl {
    public List items;
    public Object result;
    public final AnalyticsTracker owner;
    public int labelBits;

    public VariantsFromCartItemsContinuation(AnalyticsTracker owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // Keeps the value the coroutine resumed with.
        this.result = obj;
        // Setting the top bit flags a resume; loadVariantsSuspend is re-entered with a null list,
        // since the list to use is held in items.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.loadVariantsSuspend(null, this);
    }
}
