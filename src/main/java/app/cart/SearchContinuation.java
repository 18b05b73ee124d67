/*
 * Holds the state of a suspended CatalogStore.searchProducts call across its waits. The service
 * reference and three untyped slots keep its locals between suspension points. invokeSuspend
 * stores the awaited value, flags label and hands this object back to searchProducts.
 */
package app.cart;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.CatalogBMImpl", f = "CatalogBM.kt", l = {117, 117, 119}, m = "search")
public final class SearchContinuation extends ContinuationImpl {
    public GlobalEService L$0;
    // Locals kept as Object; they must be cast back to their real types when restored.
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public int label;
    public Object result;
    public final CatalogStore this$0;
    
    public SearchContinuation(CatalogStore CatalogStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = CatalogStore;
    }
    
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchProducts(null, this);
    }
}
