/*
 * Holds the state of a paused deleteGiftMessage call on a CartServicesImpl: invokeSuspend saves
 * the value it gets, flags label, and calls deleteGiftMessage again with itself last.
 */
package app.cart.request;

import com.misavo.model.network.cms.CartServicesImpl;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.misavo.model.network.cms.CartServicesImpl", f = "CartServices.kt", l = {455, 485}, m = "deleteGiftMessage")
public final class DeleteGiftMessageContinuation extends Yd.c_2 {
    public final CartServicesImpl cartServices;
    public int label;
    public Object result;

    public DeleteGiftMessageContinuation(CartServicesImpl services, Yd.c_2 continuation) {
        super(continuation);
        cartServices = services;
    }

    @Override
    public final Object invokeSuspend(
            @NotNull Object obj) {
        // result is written before the call, so the value is already stored when deleteGiftMessage
        // receives this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.cartServices.deleteGiftMessage(null, null, this);
    }
}
