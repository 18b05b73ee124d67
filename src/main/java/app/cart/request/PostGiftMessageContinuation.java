/*
 * Holds the state of a paused postGiftMessage call; invokeSuspend keeps its input in result, flags
 * label and calls postGiftMessage on the held CartServicesImpl with itself last.
 */
package app.cart.request;

import com.misavo.model.network.cms.CartServicesImpl;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.misavo.model.network.cms.CartServicesImpl", f = "CartServices.kt", l = {441, 485}, m = "postGiftMessage")
public final class PostGiftMessageContinuation extends Yd.c_2 {
    public final CartServicesImpl cartServices;
    public int label;
    public Object result;

    public PostGiftMessageContinuation(CartServicesImpl services, Yd.c_2 continuation) {
        super(continuation);
        cartServices = services;
    }

    @Override
    public final Object invokeSuspend(
            @NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Four null arguments precede this object, and the return value of the call goes straight
        // back to the caller.
        return this.cartServices.postGiftMessage(null, null, null, null, this);
    }
}
