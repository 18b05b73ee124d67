/*
 * Keeps the paused state of a suspending CmsDeliveryClient call. On resume, invokeSuspend stores
 * the value in result, flags label and calls setDeliveryAddress again on the stored client,
 * passing null for the other arguments and this object as the continuation.
 */
package app.cart.request;

import com.misavo.model.network.cms.CmsDeliveryClient;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.network.cms.DeliveryServicesImpl", f = "DeliveryServices.kt", l = {120, 195}, m = "setBillingAddress")
public final class BillingAddressContinuation extends Yd.c_2 {
    public Object result;
    public int label;
    public final CmsDeliveryClient service;

    public BillingAddressContinuation(CmsDeliveryClient cmsDeliveryClient, Yd.c_2 continuationImpl) {
        super(continuationImpl);
        this.service = cmsDeliveryClient;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit flags this continuation as resumed, per the Kotlin coroutine convention, so
        // setDeliveryAddress reuses it rather than creating another.
        this.label |= Integer.MIN_VALUE;
        return this.service.setDeliveryAddress(null, null, null, null, this);
    }
}
