package screens.shop;

import com.misavo.models.shop.Product;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;

/**
 * Product and wishlist access for quick shop; the Object-returning calls complete through their
 * continuation arguments.
 */
public interface QuickShopRepository {
	Object fetchProduct(@NotNull String idOrUrl, @NotNull Continuation<? super Product> continuation);
	Object updateProduct(@NotNull Product product, @NotNull ContinuationImpl continuation);

	boolean isEnabled();

	Object loadWishlist(@NotNull WishlistRepository wishListRepository);

	Object fetchWishList(@NotNull List productIds, @NotNull FetchWishList wishlistProduct);
}
