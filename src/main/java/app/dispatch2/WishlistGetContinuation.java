/*
 * Keeps the resume state for a suspended wishlist page request on a WishlistApi, including two
 * paging counters. When resumed, it calls getWishListPage again with itself as the continuation.
 */
package app.dispatch2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.network.oms.authenticated.WishlistServicesImpl", f = "WishlistServices.kt", l = {42, 111}, m = "getWishlist")
public final class WishlistGetContinuation extends ContinuationImpl {
    public final WishlistApi service;
    public Object result;
    public int label;
    // Neither pageIndex nor pageSize is written or read in this class, and invokeSuspend passes a
    // literal 0 as the int argument.
    public int pageIndex;
    public int pageSize;

    public WishlistGetContinuation(WishlistApi WishlistApi, ContinuationImpl continuation) {
        super(continuation);
        service = WishlistApi;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit marks a resumption, so getWishListPage reads the stored label and result.
        label |= Integer.MIN_VALUE;
        return service.getWishListPage(null, null, null, 0, this);
    }
}
