/*
 * Holds the state of a paused updateAddress call; invokeSuspend saves its input, flags label and
 * re-enters updateAddress on the held CmsApiClient with itself last.
 */
package app.cart.request;

import com.misavo.model.network.cms.CmsApiClient;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.misavo.model.network.cms.UserServicesImpl", f = "UserServices.kt", l = {121, 170}, m = "updateAddress")
public final class UpdateAddressContinuation extends Yd.c_2 {
    public final CmsApiClient userServices;
    public int label;
    public Object result;

    public UpdateAddressContinuation(CmsApiClient services, Yd.c_2 continuation) {
        super(continuation);
        this.userServices = services;
    }

    @Override
    public final Object invokeSuspend(


            @NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The arguments before this object are two nulls, a long 0L and a null, and none of them
        // carries state.
        return this.userServices.updateAddress(null, null, 0L, null, this);
    }
}
