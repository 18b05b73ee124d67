/*
 * Continuation for GetConfigBMImpl.getTabBarConfig that holds only the resume value and step.
 * invokeSuspend re-enters getTabBarConfig with itself.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.misavo.model.business.GetConfigBMImpl;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.GetConfigBMImpl", f = "GetConfigBM.kt", l = 165, m = "getTabBarConfig")
public final class TabBarConfigContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GetConfigBMImpl config;

    public TabBarConfigContinuation(GetConfigBMImpl config, ContinuationImpl completion) {
        super(completion);
        this.config = config;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        // The awaited value, or its failure, is kept for getTabBarConfig to pick up on re-entry.
        this.result = result;
        // The sign bit marks the resume.
        this.label |= Integer.MIN_VALUE;
        return config.getTabBarConfig(this);
    }
}
