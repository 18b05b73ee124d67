/*
 * Holds the suspended frame of the static ShopMapperKt.toSearchedShopProduct mapping. It saves the
 * searched product, Strings and two untyped slots across its waits. invokeSuspend stores the
 * awaited value, sets the top bit of label and re-enters the function with this object, which
 * continues from the saved point.
 */
package app.cart;

import com.misavo.model.models.jolicode.SearchedProduct;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.CatalogBMKt", f = "CatalogBM.kt", l = {402, 404}, m = "toProductModel")
public final class ToSearchedProductModelContinuation extends ContinuationImpl {
    // Search hit being converted, kept so later steps can read it.
    public SearchedProduct L$0;
    public String L$1;
    // Untyped locals, cast back to their types when restored.
    public Object L$2;
    public String L$3;
    public Object L$4;
    public String L$5;
    public int label;
    public Object result;
    
    public ToSearchedProductModelContinuation(Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return ShopMapperKt.toSearchedShopProduct(null, null, null, this);
    }
}
