/*
 * Keeps the paused state of a suspending CartServicesImpl call. On resume, invokeSuspend stores
 * the value in result, flags label and re-enters addItem on the stored service, passing null or
 * false for every other argument and this object as the continuation.
 */
package app.cart.request;

import com.misavo.model.network.cms.CartServicesImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.network.cms.CartServicesImpl", f = "CartServices.kt", l = {207, 485}, m = "addProduct")
public final class AddProductContinuation extends Yd.c_2 {
    public Object result;
    public int label;
    public final CartServicesImpl service;

    public AddProductContinuation(CartServicesImpl cartServicesImpl, Yd.c_2 continuationImpl) {
        super(continuationImpl);
        this.service = cartServicesImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // By the Kotlin coroutine convention, the sign bit set here distinguishes a resumed
        // continuation from a new call, so addItem reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.service.addItem(null, null, false, null, null, null, null, null, null, null, this);
    }
}
