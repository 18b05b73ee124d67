/*
 * Holds the state of a paused removeCode call on a CartServicesImpl; invokeSuspend stores its
 * input, flags label and calls removeCode again with itself last.
 */
package app.cart.request;

import com.misavo.model.network.cms.CartServicesImpl;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.misavo.model.network.cms.CartServicesImpl", f = "CartServices.kt", l = {352, 485}, m = "removeCode")
public final class RemoveCodeContinuation extends Yd.c_2 {
    public final CartServicesImpl cartServices;
    public int label;
    public Object result;

    public RemoveCodeContinuation(CartServicesImpl services, Yd.c_2 continuation) {
        super(continuation);
        cartServices = services;
    }

    @Override
    public final Object invokeSuspend(
            @NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Three nulls and a long 0L precede this object, which alone carries state into the call.
        return this.cartServices.removeCode(null, null, null, 0L, this);
    }
}
