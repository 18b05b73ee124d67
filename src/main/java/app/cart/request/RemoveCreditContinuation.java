/*
 * Holds the state of a paused removeCredit call; invokeSuspend keeps the value it receives, flags
 * label and re-enters removeCredit on the held CartServicesImpl.
 */
package app.cart.request;

import com.misavo.model.network.cms.CartServicesImpl;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.misavo.model.network.cms.CartServicesImpl", f = "CartServices.kt", l = {320, 485}, m = "removeCredit")
public final class RemoveCreditContinuation extends Yd.c_2 {
    public final CartServicesImpl cartServices;
    public int label;
    public Object result;

    public RemoveCreditContinuation(CartServicesImpl services, Yd.c_2 continuation) {
        super(continuation);
        cartServices = services;
    }

    @Override
    public final Object invokeSuspend(
            @NotNull Object obj) {
        // result is written first, so the value is already stored when removeCredit gets this
        // object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.cartServices.removeCredit(null, null, null, 0L, this);
    }
}
