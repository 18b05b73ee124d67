/*
 * Holds the state of a paused setQuantity call; invokeSuspend saves its input in result, flags
 * label and re-enters setQuantity on the held CartServicesImpl.
 */
package app.cart.request;

import com.misavo.model.network.cms.CartServicesImpl;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.misavo.model.network.cms.CartServicesImpl", f = "CartServices.kt", l = {251, 485}, m = "setQuantity")
public final class SetQuantityContinuation extends Yd.c_2 {
    public final CartServicesImpl cartServices;
    public int label;
    public Object result;

    public SetQuantityContinuation(CartServicesImpl services, Yd.c_2 continuation) {
        super(continuation);
        cartServices = services;
    }

    @Override
    public final Object invokeSuspend(
            @NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Three nulls and an int 0 precede this object, and the return value of the call is passed
        // back unchanged.
        return this.cartServices.setQuantity(null, null, null, 0, this);
    }
}
