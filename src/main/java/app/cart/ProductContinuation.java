/*
 * Holds the content API, a text value and a country for a suspended CatalogStore.fetchProduct
 * call. It resumes that call by passing itself back to fetchProduct.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.cart.request.ContentApi;

import com.misavo.models.config.Country;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.CatalogStore", f = "CatalogBM.kt", l = {80, 77, 82}, m = "getProduct")
public final class ProductContinuation extends ContinuationImpl {
    public ContentApi contentApi;
    public String text;
    public Country country;
    public Object result;
    public int label;
    public final CatalogStore catalog;

    public ProductContinuation(CatalogStore catalog, ContinuationImpl completion) {
        super(completion);
        this.catalog = catalog;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // A set sign bit marks a resume; the remaining bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return catalog.fetchProduct(null, this);
    }
}
