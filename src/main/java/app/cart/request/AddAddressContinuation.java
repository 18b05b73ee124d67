/*
 * Holds the state of a paused addAddress call: invokeSuspend stores the value it receives in
 * result, flags label, then calls addAddress on the held CmsApiClient with itself as the last
 * argument.
 */
package app.cart.request;

import com.misavo.model.network.cms.CmsApiClient;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.misavo.model.network.cms.UserServicesImpl", f = "UserServices.kt", l = {135, 170}, m = "addAddress")
public final class AddAddressContinuation extends Yd.c_2 {
    public final CmsApiClient userServices;
    public int label;
    public Object result;

    public AddAddressContinuation(CmsApiClient services, Yd.c_2 continuation) {
        super(continuation);
        this.userServices = services;
    }

    @Override
    public final Object invokeSuspend(


            @NotNull Object obj) {
        this.result = obj;
        // Only the sign bit is set, so label 1 becomes -2147483647 and its low bits are unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.userServices.addAddress(null, null, null, this);
    }
}
