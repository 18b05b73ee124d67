/*
 * Holds the state of a paused call on a CmsApi; invokeSuspend records its input in result, flags
 * label and re-enters the CmsApi method called below with itself last.
 */
package app.cart.request;

import com.misavo.model.network.cms.CmsApi;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.misavo.model.network.cms.PaymentServicesImpl", f = "PaymentServices.kt", l = {186, 211}, m = "makeDonation")
public final class MakeDonationContinuation extends Yd.c_2 {
    public final CmsApi paymentServices;
    public int label;
    public Object result;

    public MakeDonationContinuation(CmsApi services, Yd.c_2 continuation) {
        super(continuation);
        paymentServices = services;
    }

    @Override
    public final Object invokeSuspend(
            @NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Six nulls and an int 0 precede this object, so only this object brings state into the
        // call.
        return this.paymentServices.getAdyenGiving(null, null, null, null, null, null, 0, this);
    }
}
