/*
 * Holds the state of a paused getOperations call; invokeSuspend stores the value it is handed,
 * flags label and re-enters getOperations on the held CartServicesImpl.
 */
package app.cart.request;

import com.misavo.model.network.cms.CartServicesImpl;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.misavo.model.network.cms.CartServicesImpl", f = "CartServices.kt", l = {379, 485}, m = "getOperations")
public final class GetOperationsContinuation extends Yd.c_2 {
    public final CartServicesImpl cartServices;
    public int label;
    public Object result;

    // super receives the continuation argument, and the service is stored so that each resume
    // targets that same CartServicesImpl.
    public GetOperationsContinuation(CartServicesImpl services, Yd.c_2 continuation) {
        super(continuation);
        cartServices = services;
    }

    @Override
    public final Object invokeSuspend(
            @NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // getOperations takes three null arguments and this object last.
        return this.cartServices.getOperations(null, null, null, this);
    }
}
