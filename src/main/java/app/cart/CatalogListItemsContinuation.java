/*
 * Keeps the state of a suspended CatalogStore.fetchCatalog call (items provider, content API, text
 * value and country). It resumes by passing itself back to fetchCatalog.
 */
package app.cart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.cart.request.ContentApi;

import com.misavo.models.config.Country;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.misavo.model.business.CatalogStore", f = "CatalogBM.kt", l = {89, 86, 91}, m = "getCatalogListItems")
public final class CatalogListItemsContinuation extends ContinuationImpl {
    public Object itemsProvider;
    public ContentApi contentApi;
    public String text;
    public Country country;
    public Object result;
    public int label;
    public final CatalogStore catalog;

    public CatalogListItemsContinuation(CatalogStore catalog, ContinuationImpl completion) {
        super(completion);
        this.catalog = catalog;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // Sign bit on label means fetchCatalog resumes at the saved step with this object rather
        // than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return catalog.fetchCatalog(null, this);
    }
}
