/*
 * Holds the state of a paused getPushProducts call on a DonationApiImpl; invokeSuspend stores its
 * input, flags label and calls getPushProducts again.
 */
package app.cart.request;

import com.misavo.model.network.cms.DonationApiImpl;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.misavo.model.network.cms.ConfigServicesImpl", f = "ConfigServices.kt", l = {27, 28}, m = "getPushProducts")
public final class PushProductsContinuation extends Yd.c_2 {
    public final DonationApiImpl configServices;
    public int label;
    public Object result;

    public PushProductsContinuation(DonationApiImpl services, Yd.c_2 continuation) {
        // The continuation argument goes to super, and the service is kept so that every resume
        // reaches the same DonationApiImpl.
        super(continuation);
        configServices = services;
    }

    @Override
    public final Object invokeSuspend(
            @NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.configServices.getPushProducts(null, this);
    }
}
