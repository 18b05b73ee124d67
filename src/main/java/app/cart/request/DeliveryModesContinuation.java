/*
 * Keeps the paused state of a suspending CmsDeliveryClient call. On resume, invokeSuspend stores
 * the value in result, flags label and calls getCategories again on the stored client, passing
 * null for the other arguments and this object as the continuation.
 */
package app.cart.request;

import com.misavo.model.network.cms.CmsDeliveryClient;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.network.cms.DeliveryServicesImpl", f = "DeliveryServices.kt", l = {75, 195}, m = "getDeliveryModes")
public final class DeliveryModesContinuation extends Yd.c_2 {
    public Object result;
    public int label;
    public final CmsDeliveryClient service;

    public DeliveryModesContinuation(CmsDeliveryClient cmsDeliveryClient, Yd.c_2 continuationImpl) {
        super(continuationImpl);
        this.service = cmsDeliveryClient;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed continuation under the Kotlin coroutine
        // convention, so getCategories reuses it rather than wrapping it again.
        this.label |= Integer.MIN_VALUE;
        return this.service.getCategories(null, null, null, null, this);
    }
}
