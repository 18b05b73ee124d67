/*
 * Function0 that resolves the stored query against the search box's scope when invoked, using the
 * resolver reached through its environment. It returns the result converted by
 * CollectionUtils.toList, and resolution runs again on every invoke.
 */
package misavo.fetch;

import app.collections.CollectionUtils;
import app.query.Query;

import kotlin.jvm.functions.Function0;

public final class ResultSupplier implements Function0 {


    public final SearchBox searchBox;


    public final Query query;


    public ResultSupplier(SearchBox searchBox, Query query) {
        this.searchBox = searchBox;
        this.query = query;
    }


    @Override
    public final Object invoke() {
        SearchBox searchBox = this.searchBox;
        return CollectionUtils.toList(searchBox.environment.components.resolver.resolve(searchBox.scope, this.query));
    }
}
