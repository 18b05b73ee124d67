/*
 * Holds the state of a paused putPackaging call; invokeSuspend saves its input in result, flags
 * label and re-enters putPackaging on the held CartServicesImpl.
 */
package app.cart.request;

import com.misavo.model.network.cms.CartServicesImpl;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.misavo.model.network.cms.CartServicesImpl", f = "CartServices.kt", l = {409, 485}, m = "putPackaging")
public final class PutPackagingContinuation extends Yd.c_2 {
    public final CartServicesImpl cartServices;
    public int label;
    public Object result;

    public PutPackagingContinuation(CartServicesImpl services, Yd.c_2 continuation) {
        super(continuation);
        cartServices = services;
    }

    @Override
    public final Object invokeSuspend(
            @NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit makes label negative, e.g. 0 becomes -2147483648, without touching
        // its low 31 bits.
        this.label |= Integer.MIN_VALUE;
        return this.cartServices.putPackaging(null, null, null, null, this);
    }
}
