/*
 * Holds the state of a paused postPayment call on a CmsApi; invokeSuspend saves its input, flags
 * label and calls postPayment again with itself last.
 */
package app.cart.request;

import com.misavo.model.network.cms.CmsApi;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.misavo.model.network.cms.PaymentServicesImpl", f = "PaymentServices.kt", l = {131, 211}, m = "order")
public final class OrderContinuation extends Yd.c_2 {
    public final CmsApi paymentServices;
    public int label;
    public Object result;

    public OrderContinuation(CmsApi services, Yd.c_2 continuation) {
        super(continuation);
        paymentServices = services;
    }

    @Override
    public final Object invokeSuspend(
            @NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Four nulls come first, and the value postPayment returns is handed back unchanged.
        return this.paymentServices.postPayment(null, null, null, null, this);
    }
}
