/*
 * Keeps the resume state for a suspended addToWishList call on a WishlistApi. When resumed, it
 * calls that method again, passing itself as the continuation.
 */
package app.dispatch2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.network.oms.authenticated.WishlistServicesImpl", f = "WishlistServices.kt", l = {68, 111}, m = "addToWishList")
public final class WishlistAddContinuation extends ContinuationImpl {
    public final WishlistApi service;
    public Object result;
    public int label;

    public WishlistAddContinuation(WishlistApi WishlistApi, ContinuationImpl continuation) {
        super(continuation);
        service = WishlistApi;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit marks a resumption, so addToWishList picks up label and result from this
        // object instead of starting over.
        label |= Integer.MIN_VALUE;
        return service.addToWishList(null, null, null, null, this);
    }
}
