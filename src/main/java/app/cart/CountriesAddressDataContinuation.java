/*
 * Resume state for a suspended GetConfigBMImpl.getCountriesAdressData call. When resumed, it
 * stores the incoming value and calls getCountriesAdressData again with itself.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.misavo.model.business.GetConfigBMImpl;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.GetConfigBMImpl", f = "GetConfigBM.kt", l = 150, m = "getCountriesAdressData")
public final class CountriesAddressDataContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GetConfigBMImpl config;

    public CountriesAddressDataContinuation(GetConfigBMImpl config, ContinuationImpl completion) {
        super(completion);
        this.config = config;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        // result may hold a failure as well as a value; the resumed method is the one that
        // inspects it.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return config.getCountriesAdressData(this);
    }
}
