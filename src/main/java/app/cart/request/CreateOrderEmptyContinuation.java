/*
 * Keeps the paused state of a suspending CartServicesImpl call. On resume, invokeSuspend stores
 * the value in result, flags label and calls getCartSummary again on the stored service, passing a
 * null first argument and this object as the continuation.
 */
package app.cart.request;

import com.misavo.model.network.cms.CartServicesImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.network.cms.CartServicesImpl", f = "CartServices.kt", l = {152, 485}, m = "createOrderEmpty")
public final class CreateOrderEmptyContinuation extends Yd.c_2 {
    public Object result;
    public int label;
    public final CartServicesImpl service;

    public CreateOrderEmptyContinuation(CartServicesImpl cartServicesImpl, Yd.c_2 continuationImpl) {
        super(continuationImpl);
        this.service = cartServicesImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Under the Kotlin coroutine convention the sign bit marks a resumption, so getCartSummary
        // continues with this object instead of a new one.
        this.label |= Integer.MIN_VALUE;
        return this.service.getCartSummary(null, this);
    }
}
