package app.dispatch2;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.misavo.model.network.oms.authenticated.WishlistServicesImpl", f = "WishlistServices.kt", l = {68, 111}, m = "addToWishList")
public final class WishlistAddContinuation extends Yd.c_2 {
    public final WishlistApi service;
    public Object result;
    public int label;

    public WishlistAddContinuation(WishlistApi WishlistApi, Yd.c_2 continuation) {
        super(continuation);
        service = WishlistApi;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit on label before re-entering, which marks this call as a resume with
        // the saved state.
        label |= Integer.MIN_VALUE;
        return service.fetchWishlistItem(this, null, null, null, null);
    }
}
