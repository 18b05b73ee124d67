package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps state for makeDonation (GivingPaymentHandler.sendDonation) across its suspension. label holds the resume point.
 */
@DebugMetadata(c = "com.misavo.model.business.GivingBMImpl", f = "GivingBM.kt", l = 34, m = "makeDonation")
public final class GivingDonationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GivingPaymentHandler giving;

    public GivingDonationContinuation(GivingPaymentHandler giving, ContinuationImpl completion) {
        super(completion);
        this.giving = giving;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit tells sendDonation to resume using this object.
        // The sign bit tells makeDonation to resume using this object.
        this.label |= Integer.MIN_VALUE;
        return giving.sendDonation(null, null, null, null, 0, this);
    }
}
