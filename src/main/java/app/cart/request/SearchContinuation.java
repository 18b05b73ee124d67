/*
 * Holds the paused state of a suspending call on the service. Resuming it stores the result, sets
 * the high bit of label, and re-enters getProductDetail with itself as the continuation.
 */
package app.cart.request;

import com.misavo.model.network.cms.ProductApiImpl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.network.cms.ContentServicesImpl", f = "ContentServices.kt", l = {144, 145}, m = "search")
public final class SearchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProductApiImpl service;

    public SearchContinuation(ProductApiImpl service, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Whatever the call returns is handed straight back to the caller that resumed this
        // continuation.
        return this.service.getProductDetail(null, null, null, this);
    }
}
