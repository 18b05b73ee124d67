/*
 * Suspended state of syncTracking on an AnalyticsSettings owner; resuming stores the value, flags
 * label and calls syncTracking with this object as its only argument.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.PrivacyBMImpl", f = "PrivacyBM.kt", l = {37}, m = "initTracking")
public final class PrivacyInitTrackingContinuation extends ContinuationImpl {
    // Slot of the same type as the owner, separate from this$0 and not read in this class.
    public AnalyticsSettings L$0;
    public Object result;
    public int label;
    public final /* synthetic */ AnalyticsSettings this$0;

    public PrivacyInitTrackingContinuation(AnalyticsSettings privacyBMImpl,ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = privacyBMImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncTracking(this);
    }
}
