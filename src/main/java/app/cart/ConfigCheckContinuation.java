/*
 * Resume state for GetConfigBMImpl.checkConfAndInitializeCountry, holding no locals beyond the
 * resume value and step. invokeSuspend re-enters the method with this object.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.misavo.model.business.GetConfigBMImpl;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.GetConfigBMImpl", f = "GetConfigBM.kt", l = {179, 193}, m = "checkConfAndInitializeCountry")
public final class ConfigCheckContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GetConfigBMImpl config;

    public ConfigCheckContinuation(GetConfigBMImpl config, ContinuationImpl completion) {
        super(completion);
        this.config = config;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // Setting the sign bit marks the re-entry as a resume rather than a new invocation.
        this.label |= Integer.MIN_VALUE;
        return config.checkConfAndInitializeCountry(this);
    }
}
