/*
 * Holds the state of a paused getAddresses call; each invokeSuspend keeps its input in result,
 * marks label and calls getAddresses on the held CmsApiClient again.
 */
package app.cart.request;

import com.misavo.model.network.cms.CmsApiClient;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.misavo.model.network.cms.UserServicesImpl", f = "UserServices.kt", l = {108, 170}, m = "getAddresses")
public final class GetAddressesContinuation extends Yd.c_2 {
    // Final, so every resume calls back into the same CmsApiClient that was given to the
    // constructor.
    public final CmsApiClient userServices;
    public int label;
    public Object result;

    public GetAddressesContinuation(CmsApiClient services, Yd.c_2 continuation) {
        super(continuation);
        this.userServices = services;
    }

    @Override
    public final Object invokeSuspend(


            @NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // getAddresses takes two null arguments and this object last.
        return this.userServices.getAddresses(null, null, this);
    }
}
