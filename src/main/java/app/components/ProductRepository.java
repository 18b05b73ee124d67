package app.components;

import com.misavo.models.shop.ProductWithDataInterface;

import org.jetbrains.annotations.NotNull;

/**
 * Suspending repository contract to fetch suggestions for a query and to add or remove a product.
 * It exposes its state as a StateFlow, and the Continuation parameters mark Kotlin suspend
 * functions seen from Java.
 */
public interface ProductRepository {
    Object fetchSuggestions(@NotNull String query, @NotNull kotlin.coroutines.Continuation continuation);

    @NotNull
    kotlinx.coroutines.flow.StateFlow getStateFlow();

    Object addProduct(@NotNull ProductWithDataInterface product, @NotNull kotlin.coroutines.Continuation continuation);

    Object removeProduct(@NotNull ProductWithDataInterface product, @NotNull kotlin.coroutines.Continuation continuation);
}
