/*
 * Keeps the paused state of a suspending CartServicesImpl call. On resume, invokeSuspend stores
 * the value in result, flags label and re-enters addCustomisedItem on the stored service, passing
 * null for the five other arguments and this object as the continuation.
 */
package app.cart.request;

import com.misavo.model.network.cms.CartServicesImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.network.cms.CartServicesImpl", f = "CartServices.kt", l = {170, 485}, m = "createOrderWithProduct")
public final class CreateOrderWithProductContinuation extends Yd.c_2 {
    public Object result;
    public int label;
    public final CartServicesImpl service;

    public CreateOrderWithProductContinuation(CartServicesImpl cartServicesImpl, Yd.c_2 continuationImpl) {
        super(continuationImpl);
        this.service = cartServicesImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit of label tells the re-entered method, following the Kotlin coroutine
        // convention, that it is resuming with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.service.addCustomisedItem(null, null, null, null, null, this);
    }
}
