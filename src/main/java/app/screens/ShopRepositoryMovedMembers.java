// The members of ShopRepository that were moved out of it, as they stood (s6, java): productsFlow()/cartFlow() typed
// combinedata.Flow2 (a Kotlin typealias Java cannot see) and getProduct in its JVM form over app.state2.ShopContext (stands
// nowhere; ShopSource.getProduct(StateSnapshot, productId) is its Kotlin form). ShopRepository holds their working forms. Left out.
package app.screens;

import combinedata.Flow2;
import app.state2.ShopContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

interface ShopRepositoryMovedMembers {
    @NotNull
    Flow2 productsFlow();
    /**
     * Suspend-style: returns the value or COROUTINE_SUSPENDED, then resumes via the continuation.
     */
    Object getProduct(@NotNull ShopContext context, @NotNull String productId, @NotNull ContinuationImpl continuation);
    @NotNull
    Flow2 cartFlow();
}
