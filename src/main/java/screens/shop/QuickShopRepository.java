/*
 * Product data access for the quick shop and the product page. Its suspend-style calls finish
 * through a continuation (fetching or loading a product, saving one, fetching the cart), and it
 * also has two plain boolean checks.
 */
package screens.shop;

import com.misavo.models.shop.Product;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;

public interface QuickShopRepository {
	Object fetchProduct(@NotNull String idOrUrl, @NotNull Continuation<? super Product> continuation);

	boolean isEnabled();


	// The product page's calls (ProductDetailModel implements them as suspend functions).
	Object loadProduct(@NotNull String ean, @NotNull Continuation<? super Product> continuation);

	Object saveProduct(@NotNull Product product, @NotNull Continuation<? super kotlin.Unit> continuation);

	boolean isFrench();

	Object fetchCart(@NotNull Continuation<? super Object> continuation);
}
