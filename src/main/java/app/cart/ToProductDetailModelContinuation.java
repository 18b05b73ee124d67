/*
 * Carries the frame of the static ShopMapperKt.toShopProduct mapping across its many suspension
 * points. Most locals sit in untyped Object slots, with a String, a Collection, a boolean and an
 * int. invokeSuspend stores the awaited value, flags label and calls toShopProduct again with this
 * object.
 */
package app.cart;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misavo.model.business.CatalogBMKt", f = "CatalogBM.kt", l = {187, 193, 200, 208, 212, 229, 238}, m = "toProductModel")
public final class ToProductDetailModelContinuation extends ContinuationImpl {
    // Untyped slots that toShopProduct fills and reads by position; their meaning depends on the
    // current label.
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public String L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Object L$9;
    public Object L$10;
    public Object L$11;
    public Object L$12;
    public Object L$13;
    public Object L$14;
    public Collection L$15;
    // Boolean and int locals kept across waits.
    public boolean Z$0;
    public int I$0;
    // Chooses which of the several suspension points to continue from.
    public int label;
    public Object result;
    
    public ToProductDetailModelContinuation(Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return ShopMapperKt.toShopProduct(null, null, null, null, false, this);
    }
}
