/*
 * Holds the suspended state of ShopMapperKt.toShopCatalogProducts. The Collection, Iterator and
 * current CatalogListItem let the mapping resume in the middle of walking the catalog's items.
 * invokeSuspend stores the awaited value, flags label and re-enters the function with this object.
 */
package app.cart;

import com.misavo.model.models.CatalogProducts;
import com.misavo.model.models.jolicode.CatalogListItem;

import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.CatalogBMKt", f = "CatalogBM.kt", l = 353, m = "toCatalogProductsModel")
public final class ToCatalogProductsModelContinuation extends ContinuationImpl {
    public CatalogProducts L$0;
    public String L$1;
    public GlobalEService L$2;
    /**
     * Output collection filled one element per iteration and kept across each wait.
     */
    public Collection L$3;
    /**
     * Iterator over the items, positioned at the next one to map.
     */
    public Iterator L$4;
    /**
     * Item being mapped when the call suspended.
     */
    public CatalogListItem L$5;
    public int label;
    public Object result;
    
    public ToCatalogProductsModelContinuation(Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return ShopMapperKt.toShopCatalogProducts(null, null, null, this);
    }
}
