/*
 * Holds the state of a paused modifyUser call; invokeSuspend stores its input in result, sets the
 * sign bit of label and calls modifyUser on the held CmsApiClient again.
 */
package app.cart.request;

import com.misavo.model.network.cms.CmsApiClient;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.misavo.model.network.cms.UserServicesImpl", f = "UserServices.kt", l = {83, 170}, m = "modifyUser")
public final class ModifyUserContinuation extends Yd.c_2 {
    public final CmsApiClient userServices;
    public int label;
    public Object result;

    public ModifyUserContinuation(CmsApiClient services, Yd.c_2 continuation) {
        super(continuation);
        this.userServices = services;
    }

    @Override
    public final Object invokeSuspend(


            @NotNull Object obj) {
        this.result = obj;
        // With label 1 the result is -2147483647, and repeating the OR leaves it unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.userServices.modifyUser(null, null, null, this);
    }
}
