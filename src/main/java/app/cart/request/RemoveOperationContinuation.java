/*
 * Holds the state of a paused removeOperation call on a CartServicesImpl; invokeSuspend stores its
 * input, flags label and calls removeOperation again with itself last.
 */
package app.cart.request;

import com.misavo.model.network.cms.CartServicesImpl;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.misavo.model.network.cms.CartServicesImpl", f = "CartServices.kt", l = {366, 485}, m = "removeOperation")
public final class RemoveOperationContinuation extends Yd.c_2 {
    public final CartServicesImpl cartServices;
    public int label;
    public Object result;

    public RemoveOperationContinuation(CartServicesImpl services, Yd.c_2 continuation) {
        super(continuation);
        cartServices = services;
    }

    @Override
    public final Object invokeSuspend(
            @NotNull Object obj) {
        this.result = obj;
        // The OR is idempotent: label 5 becomes -2147483643, and a second OR leaves it there.
        this.label |= Integer.MIN_VALUE;
        return this.cartServices.removeOperation(null, null, null, 0L, this);
    }
}
