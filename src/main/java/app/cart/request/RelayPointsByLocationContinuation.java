package app.cart.request;

import com.misavo.model.network.cms.CmsDeliveryClient;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.network.cms.DeliveryServicesImpl", f = "DeliveryServices.kt", l = {177, 195}, m = "getRelayPoints")
public final class RelayPointsByLocationContinuation extends Yd.c_2 {
    public Object result;
    public int label;
    public final CmsDeliveryClient service;

    public RelayPointsByLocationContinuation(CmsDeliveryClient cmsDeliveryClient, Yd.c_2 continuationImpl) {
        super(continuationImpl);
        this.service = cmsDeliveryClient;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The top bit of label tells getNearbyPickupPoints it is resuming, so this frame is
        // reused; result keeps the value from the previous suspension.
        this.label |= Integer.MIN_VALUE;
        return this.service.getNearbyPickupPoints(null, null, 0.0d, 0.0d, this);
    }
}
