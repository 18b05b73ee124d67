/*
 * Holds the state of a paused getCart call on a CartServicesImpl; invokeSuspend records its
 * argument in result, sets the sign bit of label and calls getCart again.
 */
package app.cart.request;

import com.misavo.model.network.cms.CartServicesImpl;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.misavo.model.network.cms.CartServicesImpl", f = "CartServices.kt", l = {426, 485}, m = "getCart")
public final class GetCartContinuation extends Yd.c_2 {
    public final CartServicesImpl cartServices;
    public int label;
    public Object result;

    public GetCartContinuation(CartServicesImpl services, Yd.c_2 continuation) {
        super(continuation);
        cartServices = services;
    }

    @Override
    public final Object invokeSuspend(
            @NotNull Object obj) {
        this.result = obj;
        // Afterwards label is negative whatever its prior value, e.g. 0 becomes -2147483648, while
        // its low 31 bits are unchanged.
        this.label |= Integer.MIN_VALUE;
        // getCart takes this object last. The three arguments before it are null.
        return this.cartServices.getCart(null, null, null, this);
    }
}
