/*
 * Data source for the main screen model: site URLs, suspending calls for a product, code
 * connection and synchronization, an event flow, a state flow, and reset.
 */
package app.screens;

import app.flow.EventFlow;
import app.flow.ValueFlow;
import com.misavo.models.config.SiteUrls;
import com.misavo.models.shop.Product;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

public interface MainRepository {
    SiteUrls getSiteUrls();

    /**
     * Suspending in the Kotlin sense: it returns the Product or COROUTINE_SUSPENDED, and in the
     * second case it delivers the Product later through the continuation.
     */
    Object getProduct(@NotNull String productId, @NotNull Continuation<? super Product> continuation);

    Object connectWithCode(@NotNull String code, @NotNull ContinuationImpl continuation);

    @NotNull
    EventFlow events();

    void reset();

    @NotNull
    ValueFlow states();

    Object synchronize(@NotNull ContinuationImpl continuation);
}
