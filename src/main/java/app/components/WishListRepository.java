package app.components;

import com.misavo.models.shop.Item;
import com.misavo.models.shop.Variant;
import com.misavo.models.shop.WishListProduct;
import app.state2.StateException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Suspending contract for adding a wish-list product, or an item with a chosen variant, to the
 * cart. Each takes an optional quantity, and both may throw StateException.
 */
public interface WishListRepository {
    Object addToWishList(@NotNull WishListProduct wishListProduct, Integer quantity, @NotNull Continuation<? super Unit> continuation) throws StateException;

    Object addToCart(@NotNull Item item, @NotNull Variant variant, boolean flag, Integer quantity, @NotNull Continuation<? super Unit> continuation) throws StateException;
}
