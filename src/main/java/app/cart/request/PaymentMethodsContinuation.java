/*
 * Holds the state of a paused fetchBodyText call on a CmsApi; invokeSuspend stores its input in
 * result, flags label and re-enters fetchBodyText.
 */
package app.cart.request;

import com.misavo.model.network.cms.CmsApi;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.misavo.model.network.cms.PaymentServicesImpl", f = "PaymentServices.kt", l = {109, 123}, m = "getPaymentMethods")
public final class PaymentMethodsContinuation extends Yd.c_2 {
    public final CmsApi paymentServices;
    public int label;
    public Object result;

    public PaymentMethodsContinuation(CmsApi services, Yd.c_2 continuation) {
        super(continuation);
        paymentServices = services;
    }

    @Override
    public final Object invokeSuspend(
            @NotNull Object obj) {
        this.result = obj;
        // Only the top bit changes: label 2 reads -2147483646 afterwards, with its low bits still
        // 2.
        this.label |= Integer.MIN_VALUE;
        return this.paymentServices.fetchBodyText(null, null, null, null, this);
    }
}
