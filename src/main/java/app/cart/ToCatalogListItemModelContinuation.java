/*
 * Keeps the frame of the static ShopMapperKt.toShopListItem mapping while it is suspended at one
 * of several points. Its fields hold the source list item, Strings, the service, a Variant and two
 * collections built along the way. invokeSuspend stores the awaited value, marks label and calls
 * toShopListItem again with this object.
 */
package app.cart;

import com.misavo.model.models.jolicode.CatalogListItem;
import com.misavo.models.shop.Variant;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

import app.localization2.WrappedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.CatalogBMKt", f = "CatalogBM.kt", l = {271, 277, 283, 286, 291}, m = "toCatalogListItemModel")
public final class ToCatalogListItemModelContinuation extends ContinuationImpl {
    // Source item being mapped, kept so later steps can read it after each wait.
    public CatalogListItem L$0;
    public String L$1;
    public GlobalEService L$2;
    public Object L$3;
    public Object L$4;
    public String L$5;
    public Object L$6;
    public String L$7;
    // Collections under construction, kept so the mapping keeps its partial output across waits.
    public Collection L$8;
    public Variant L$9;
    public String L$10;
    public Collection L$11;
    // Records which of the several suspension points to continue from.
    public int label;
    public Object result;
    
    public ToCatalogListItemModelContinuation(Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return ShopMapperKt.toShopListItem(null, null, null, this);
    }
}
