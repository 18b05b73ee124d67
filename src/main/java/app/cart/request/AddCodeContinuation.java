/*
 * Keeps the paused state of a suspending CartServicesImpl call. When resumed, invokeSuspend stores
 * the value in result, flags label and calls updateGiftMessage again on the same service, passing
 * null for the other arguments and this object as the continuation.
 */
package app.cart.request;

import com.misavo.model.network.cms.CartServicesImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.network.cms.CartServicesImpl", f = "CartServices.kt", l = {334, 485}, m = "addCode")
public final class AddCodeContinuation extends Yd.c_2 {
    public Object result;
    public int label;
    public final CartServicesImpl service;

    public AddCodeContinuation(CartServicesImpl cartServicesImpl, Yd.c_2 continuationImpl) {
        super(continuationImpl);
        this.service = cartServicesImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed, following the Kotlin coroutine
        // convention, so the re-entered method reuses it.
        this.label |= Integer.MIN_VALUE;
        return this.service.updateGiftMessage(null, null, null, null, this);
    }
}
