/*
 * Keeps two configuration states and the step of a suspended GetConfigBMImpl.selectCountry call.
 * Once a value arrives, it continues selectCountry by passing itself back in.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.state2.ConfState;

import com.misavo.model.business.GetConfigBMImpl;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.GetConfigBMImpl", f = "GetConfigBM.kt", l = {272, 274}, m = "selectCountry")
public final class CountrySelectionContinuation extends ContinuationImpl {
    public ConfState firstConfState;
    public ConfState secondConfState;
    public Object result;
    public int label;
    public final GetConfigBMImpl config;

    public CountrySelectionContinuation(GetConfigBMImpl config, ContinuationImpl completion) {
        super(completion);
        this.config = config;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit is how selectCountry recognises this continuation as a resume instead of a
        // new call.
        this.label |= Integer.MIN_VALUE;
        return config.selectCountry(null, this);
    }
}
