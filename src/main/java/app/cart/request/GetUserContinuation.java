/*
 * Holds the state of a paused getUser call on a CmsApiClient; invokeSuspend puts its input in
 * result, flags label and calls getUser again.
 */
package app.cart.request;

import com.misavo.model.network.cms.CmsApiClient;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.misavo.model.network.cms.UserServicesImpl", f = "UserServices.kt", l = {72, 170}, m = "getUser")
public final class GetUserContinuation extends Yd.c_2 {
    public final CmsApiClient userServices;
    public int label;
    public Object result;

    public GetUserContinuation(CmsApiClient services, Yd.c_2 continuation) {
        super(continuation);
        this.userServices = services;
    }

    @Override
    public final Object invokeSuspend(


            @NotNull Object obj) {
        // Storing result first means the value is in place before getUser gets this object back.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // getUser is re-entered with two nulls and this object last.
        return this.userServices.getUser(null, null, this);
    }
}
