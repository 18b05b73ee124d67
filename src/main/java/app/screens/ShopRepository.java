package app.screens;

import combinedata.Flow2;
import app.state2.ShopContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

public interface ShopRepository extends ShopSource {
    @NotNull
    Flow2 productsFlow();
    /**
     * Suspend-style: returns the value or COROUTINE_SUSPENDED, then resumes via the continuation.
     */
    Object getProduct(@NotNull ShopContext context, @NotNull String productId, @NotNull ContinuationImpl continuation);
    @NotNull
    Flow2 cartFlow();
}
