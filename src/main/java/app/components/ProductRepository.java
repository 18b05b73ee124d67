package app.components;

import com.misavo.models.shop.ProductWithDataInterface;

import org.jetbrains.annotations.NotNull;

/**
 * Suggestion lookup, product add and remove operations, and a state flow to observe.
 */
public interface ProductRepository {
    Object fetchSuggestions(@NotNull String query, @NotNull Yd.j_2 continuation);

    @NotNull
    Zh.C_2 getStateFlow();

    Object addProduct(@NotNull ProductWithDataInterface product, @NotNull Yd.j_2 continuation);

    Object removeProduct(@NotNull ProductWithDataInterface product, @NotNull Yd.j_2 continuation);
}
