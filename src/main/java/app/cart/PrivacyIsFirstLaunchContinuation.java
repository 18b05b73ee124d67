/*
 * Continuation for consumeFirstLaunch on an AnalyticsSettings owner with no value slots; after a
 * resume it stores the value, flags label and calls consumeFirstLaunch with itself.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.PrivacyBMImpl", f = "PrivacyBM.kt", l = {59}, m = "isFirstLaunch")
public final class PrivacyIsFirstLaunchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ AnalyticsSettings this$0;

    public PrivacyIsFirstLaunchContinuation(AnalyticsSettings privacyBMImpl,ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = privacyBMImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Label 0 becomes Integer.MIN_VALUE and 1 becomes -2147483647, while the step stays in the
        // low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.consumeFirstLaunch(this);
    }
}
