/*
 * Keeps the paused state of a suspending CartServicesImpl call. On resume, invokeSuspend records
 * the value in result, flags label and calls addEcard again on the stored service, passing null
 * for the other arguments and itself as the continuation.
 */
package app.cart.request;

import com.misavo.model.network.cms.CartServicesImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.network.cms.CartServicesImpl", f = "CartServices.kt", l = {235, 485}, m = "addECard")
public final class AddECardContinuation extends Yd.c_2 {
    public Object result;
    public int label;
    public final CartServicesImpl service;

    public AddECardContinuation(CartServicesImpl cartServicesImpl, Yd.c_2 continuationImpl) {
        super(continuationImpl);
        this.service = cartServicesImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption under the Kotlin coroutine convention, so the
        // called method reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.service.addEcard(null, null, null, this);
    }
}
