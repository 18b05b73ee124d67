/*
 * Holds the state of a paused updateEcardMessage call; invokeSuspend keeps its input in result,
 * flags label and re-enters updateEcardMessage on the held CartServicesImpl.
 */
package app.cart.request;

import com.misavo.model.network.cms.CartServicesImpl;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.misavo.model.network.cms.CartServicesImpl", f = "CartServices.kt", l = {469, 485}, m = "udpateEcardMessage")
public final class UpdateEcardMessageContinuation extends Yd.c_2 {
    public final CartServicesImpl cartServices;
    public int label;
    public Object result;

    public UpdateEcardMessageContinuation(CartServicesImpl services, Yd.c_2 continuation) {
        super(continuation);
        cartServices = services;
    }

    @Override
    public final Object invokeSuspend(
            @NotNull Object obj) {
        this.result = obj;
        // Only the sign bit is set, so label 0 becomes -2147483648 and any earlier low bits
        // survive.
        this.label |= Integer.MIN_VALUE;
        return this.cartServices.updateEcardMessage(null, null, null, null, this);
    }
}
