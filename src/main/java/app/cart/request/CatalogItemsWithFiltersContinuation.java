/*
 * Holds the state of a paused getCatalogItemsWithFilters call on a ProductApiImpl; each
 * invokeSuspend records its input in result and flags label before calling that method again.
 */
package app.cart.request;

import com.misavo.model.network.cms.ProductApiImpl;

import org.jetbrains.annotations.NotNull;

@Yd.e_2(c = "com.misavo.model.network.cms.ContentServicesImpl", f = "ContentServices.kt", l = {144, 145}, m = "getCatalogItemsWithFilters")
public final class CatalogItemsWithFiltersContinuation extends Yd.c_2 {
    public final ProductApiImpl contentServices;
    public int label;
    public Object result;

    public CatalogItemsWithFiltersContinuation(ProductApiImpl services, Yd.c_2 continuation) {
        super(continuation);
        contentServices = services;
    }

    @Override
    public final Object invokeSuspend(
            @NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit is idempotent: a label that is already negative stays the same, and
        // label 2 becomes -2147483646 with its low bits still 2.
        this.label |= Integer.MIN_VALUE;
        // getCatalogItemsWithFilters takes three null arguments, followed by this object.
        return this.contentServices.getCatalogItemsWithFilters(null, null, null, this);
    }
}
