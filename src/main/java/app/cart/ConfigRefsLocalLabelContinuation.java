/*
 * Holds a text value and the resume point of a suspended
 * GetConfigBMImpl.getConfigsRefsWithLocalLabel call. It continues that call by invoking it again
 * with this continuation.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.misavo.model.business.GetConfigBMImpl;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.GetConfigBMImpl", f = "GetConfigBM.kt", l = 284, m = "getConfigsRefsWithLocalLabel")
public final class ConfigRefsLocalLabelContinuation extends ContinuationImpl {
    public String text;
    public Object result;
    public int label;
    public final GetConfigBMImpl config;

    public ConfigRefsLocalLabelContinuation(GetConfigBMImpl config, ContinuationImpl completion) {
        super(completion);
        this.config = config;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // label is shared with the method: its sign bit flags a resume, and its other bits hold
        // the step.
        this.label |= Integer.MIN_VALUE;
        return config.getConfigsRefsWithLocalLabel(null, this);
    }
}
