/*
 * Lets CountryListLoader.getConfigs suspend and resume. It keeps the loader, the resumed value,
 * the label and a DeviceInfo.Collector, and on resume calls getConfigs again with itself.
 */
package app.screens;

import combinedata.DeviceInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.misavo.screens.SelectCountryModel",
        f = "SelectCountryModel.kt",
        l = {17},
        m = "getConfigs"
)
public final class GetConfigsContinuation extends ContinuationImpl {
    public final CountryListLoader model;
    public Object result;
    public int label;
    // Collector kept across the suspension, so getConfigs can use it again after resuming.
    public DeviceInfo.Collector collector;
    public GetConfigsContinuation(CountryListLoader model, ContinuationImpl completion) {
        super(completion);
        this.model = model;
    }
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sign bit marks a resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.model.getConfigs(this);
    }
}
