/*
 * Suspension frame for ReferencesCache.getReferenceForCountry, which keeps the Country being
 * looked up while the call waits. invokeSuspend saves the resume value, sets the sign bit in
 * resultFlags and re-enters getReferenceForCountry with this frame, passing null for the country.
 */
package app.cart;

import com.misavo.models.config.Country;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.ReferencesBMImpl", f = "ReferencesBM.kt", l = 69, m = "getCountrySpecificLogistic")
public final class GetCountrySpecificLogisticContinuation extends ContinuationImpl {

    public int resultFlags;
    public Country country;
    public final ReferencesCache referencesBm;
    public Object result;

    public GetCountrySpecificLogisticContinuation(ReferencesCache referencesBm, ContinuationImpl continuation) {
        super(continuation);
        this.referencesBm = referencesBm;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.referencesBm.getReferenceForCountry(null,this);
    }
}
