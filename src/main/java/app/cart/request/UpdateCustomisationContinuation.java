/*
 * Holds the state of a paused updateCustomisation call on a CartServicesImpl; invokeSuspend stores
 * its input in result, flags label and calls updateCustomisation again.
 */
package app.cart.request;

import com.misavo.model.network.cms.CartServicesImpl;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.misavo.model.network.cms.CartServicesImpl", f = "CartServices.kt", l = {276, 485}, m = "updateCustomisation")
public final class UpdateCustomisationContinuation extends Yd.c_2 {
    public final CartServicesImpl cartServices;
    public int label;
    public Object result;

    public UpdateCustomisationContinuation(CartServicesImpl services, Yd.c_2 continuation) {
        super(continuation);
        cartServices = services;
    }

    @Override
    public final Object invokeSuspend(
            @NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Eight null arguments precede this object, which alone brings state into the call, and
        // its return value goes straight back.
        return this.cartServices.updateCustomisation(null, null, null, null, null, null, null, null, this);
    }
}
