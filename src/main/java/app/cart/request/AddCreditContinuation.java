/*
 * Keeps the paused state of a suspending CartServicesImpl call. On resume, invokeSuspend saves the
 * value in result, flags label and calls applyCode again on the stored service, passing null for
 * the other arguments and this object as the continuation.
 */
package app.cart.request;

import com.misavo.model.network.cms.CartServicesImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.network.cms.CartServicesImpl", f = "CartServices.kt", l = {301, 485}, m = "addCredit")
public final class AddCreditContinuation extends Yd.c_2 {
    public Object result;
    public int label;
    public final CartServicesImpl service;

    public AddCreditContinuation(CartServicesImpl cartServicesImpl, Yd.c_2 continuationImpl) {
        super(continuationImpl);
        this.service = cartServicesImpl;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit tells the re-entered method, by the Kotlin coroutine convention,
        // that this is a resumed continuation and not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.service.applyCode(null, null, null, null, this);
    }
}
