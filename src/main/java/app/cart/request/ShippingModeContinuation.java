package app.cart.request;

import com.misavo.model.network.cms.CmsDeliveryClient;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.network.cms.DeliveryServicesImpl", f = "DeliveryServices.kt", l = {96, 195}, m = "setShippingMode")
public final class ShippingModeContinuation extends Yd.c_2 {
    public Object result;
    public int label;
    public final CmsDeliveryClient service;

    public ShippingModeContinuation(CmsDeliveryClient cmsDeliveryClient, Yd.c_2 continuationImpl) {
        super(continuationImpl);
        this.service = cmsDeliveryClient;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit of label signals a resume to setShippingMode, which then reuses
        // this frame; result stores the value or failure handed back on resumption.
        this.label |= Integer.MIN_VALUE;
        return this.service.setShippingMode(null, null, null, null, null, null, null, null, null, this);
    }
}
