/*
 * Saves the state of CatalogStore.addLastSeenProduct while it waits. The long, Product, repository
 * and List fields carry its locals across the suspension. invokeSuspend records the awaited value,
 * flags label and re-enters addLastSeenProduct with this object.
 */
package app.cart;

import com.misavo.models.shop.Product;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import combinedata.BaseRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.CatalogBMImpl", f = "CatalogBM.kt", l = 150, m = "hasSeenProduct")
public final class HasSeenProductContinuation extends ContinuationImpl {
    public long J$0;
    public Product L$0;
    public BaseRepository L$1;
    public List L$2;
    public int label;
    public Object result;
    public final CatalogStore this$0;
    
    public HasSeenProductContinuation(CatalogStore CatalogStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = CatalogStore;
    }
    
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addLastSeenProduct(null, this);
    }
}
