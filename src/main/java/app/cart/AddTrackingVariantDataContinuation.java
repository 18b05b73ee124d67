/*
 * Frame for a suspended CartBMImpl.updateVariantTracking call, where variant, trackingId and
 * trackingData carry its working values over a single suspension. invokeSuspend stores what the
 * call resumes with, sets the sign bit of resultFlags and re-enters updateVariantTracking with
 * this frame.
 */
package app.cart;

import com.misavo.models.shop.Variant;

import combinedata.BaseRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.CartBMImpl", f = "CartBM.kt", l = 147, m = "addTrackingVariantData")
public final class AddTrackingVariantDataContinuation extends ContinuationImpl {
    public BaseRepository.PersistedValue trackingData;
    public final CartBMImpl cartBm;
    public int resultFlags;
    public Variant variant;
    public String trackingId;
    public Object result;

    public AddTrackingVariantDataContinuation(CartBMImpl cartBm, ContinuationImpl continuation) {
        super(continuation);
        this.cartBm = cartBm;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        // result is written before re-entry so that the resumed call can read what the awaited
        // step produced.
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.cartBm.updateVariantTracking(null, null, this);
    }
}
