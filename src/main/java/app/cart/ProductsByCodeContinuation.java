/*
 * Holds the suspended frame of CatalogStore.filterAvailableProducts across its several waits. The
 * service reference and three untyped slots carry its locals between suspension points.
 * invokeSuspend stores the awaited value, marks label and re-enters the method with this object.
 */
package app.cart;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.CatalogBMImpl", f = "CatalogBM.kt", l = {103, 100, 107}, m = "getProductsByCode")
public final class ProductsByCodeContinuation extends ContinuationImpl {
    public GlobalEService L$0;
    // Reference locals saved across waits; they are typed Object, so callers must cast them when
    // restoring.
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public int label;
    public Object result;
    public final CatalogStore this$0;
    
    public ProductsByCodeContinuation(CatalogStore CatalogStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = CatalogStore;
    }
    
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.filterAvailableProducts(null, this);
    }
}
