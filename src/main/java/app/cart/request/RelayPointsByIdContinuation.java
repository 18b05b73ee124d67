package app.cart.request;

import com.misavo.model.network.cms.CmsDeliveryClient;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.network.cms.DeliveryServicesImpl", f = "DeliveryServices.kt", l = {155, 195}, m = "getRelayPoints")
public final class RelayPointsByIdContinuation extends Yd.c_2 {
    public Object result;
    public int label;
    public final CmsDeliveryClient service;

    public RelayPointsByIdContinuation(CmsDeliveryClient cmsDeliveryClient, Yd.c_2 continuationImpl) {
        super(continuationImpl);
        this.service = cmsDeliveryClient;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Flags a resume by setting the top bit of label; getAvailability then continues from this
        // frame, with result holding what the last suspension produced.
        this.label |= Integer.MIN_VALUE;
        return this.service.getAvailability(null, null, null, this);
    }
}
