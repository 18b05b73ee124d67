package app.cart.request;

import com.misavo.model.network.cms.CmsApi;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.network.cms.PaymentServicesImpl", f = "PaymentServices.kt", l = {164, 211}, m = "details")
public final class PaymentDetailsContinuation extends Yd.c_2 {
    public Object result;
    public int label;
    public final CmsApi service;

    public PaymentDetailsContinuation(CmsApi cmsApi, Yd.c_2 continuationImpl) {
        super(continuationImpl);
        this.service = cmsApi;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit in label tells submitPaymentDetails it is resuming, so this frame is
        // reused; result holds the resumed value.
        this.label |= Integer.MIN_VALUE;
        return this.service.submitPaymentDetails(null, null, null, null, this);
    }
}
