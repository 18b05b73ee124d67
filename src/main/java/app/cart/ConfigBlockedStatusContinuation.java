/*
 * Continuation for GetConfigBMImpl.updateConfigAndComputeBlockedStatus. It records the value the
 * call resumes with and its step, then calls that method again with itself to carry on.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.misavo.model.business.GetConfigBMImpl;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.GetConfigBMImpl", f = "GetConfigBM.kt", l = 131, m = "updateConfigAndComputeBlockedStatus")
public final class ConfigBlockedStatusContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GetConfigBMImpl config;

    public ConfigBlockedStatusContinuation(GetConfigBMImpl config, ContinuationImpl completion) {
        super(completion);
        this.config = config;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit tells updateConfigAndComputeBlockedStatus that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return config.updateConfigAndComputeBlockedStatus(this);
    }
}
