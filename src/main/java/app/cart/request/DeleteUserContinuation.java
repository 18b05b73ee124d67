/*
 * Holds the state of a paused deleteUser call on a CmsApiClient; invokeSuspend stores its input in
 * result, flags label and re-enters deleteUser through the held service.
 */
package app.cart.request;

import com.misavo.model.network.cms.CmsApiClient;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.misavo.model.network.cms.UserServicesImpl", f = "UserServices.kt", l = {97, 170}, m = "deleteUser")
public final class DeleteUserContinuation extends Yd.c_2 {
    public final CmsApiClient userServices;
    public int label;
    public Object result;

    public DeleteUserContinuation(CmsApiClient services, Yd.c_2 continuation) {
        super(continuation);
        this.userServices = services;
    }

    @Override
    public final Object invokeSuspend(


            @NotNull Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit, turning label 3 into -2147483645; the
        // lower 31 bits keep their value.
        this.label |= Integer.MIN_VALUE;
        // deleteUser takes two nulls and this object last.
        return this.userServices.deleteUser(null, null, this);
    }
}
