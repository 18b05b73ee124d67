/*
 * Holds the state of a paused getCards call on a CmsApi; invokeSuspend stores its input in result,
 * sets the sign bit of label and calls getCards again.
 */
package app.cart.request;

import com.misavo.model.network.cms.CmsApi;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.misavo.model.network.cms.PaymentServicesImpl", f = "PaymentServices.kt", l = {81, 211}, m = "getStoredCreditCards")
public final class StoredCreditCardsContinuation extends Yd.c_2 {
    public final CmsApi paymentServices;
    public int label;
    public Object result;

    public StoredCreditCardsContinuation(CmsApi services, Yd.c_2 continuation) {
        super(continuation);
        paymentServices = services;
    }

    @Override
    public final Object invokeSuspend(
            @NotNull Object obj) {
        this.result = obj;
        // Label 1 becomes -2147483647 here, and the low 31 bits keep 1.
        this.label |= Integer.MIN_VALUE;
        // getCards takes two null arguments, followed by this object.
        return this.paymentServices.getCards(null, null, this);
    }
}
