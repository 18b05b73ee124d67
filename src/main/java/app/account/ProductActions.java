package app.account;

import com.misavo.models.shop.ProductWithDataInterface;

import combinedata.Flow2;

import org.jetbrains.annotations.NotNull;

/**
 * Cart and wishlist changes are observed through the two flows. The other calls return Object, so
 * callers cast the result themselves.
 */
public interface ProductActions {

    /**
     * The product is passed together with the callback that receives the add outcome.
     */
    Object addToCart(@NotNull ProductWithDataInterface productInstance, @NotNull ProductCallbacks.AddToCartCallback deleteContinuation);

    Object submitCartRequest(@NotNull CartRequest action);

    @NotNull
    Flow2 getCartFlow();

    Object removeFromCart(@NotNull ProductWithDataInterface productInstance, @NotNull ProductCallbacks.RemoveContinuation deleteContinuation);

    @NotNull
    Flow2 getWishlistFlow();

    Object addToWishlist(@NotNull ProductWithDataInterface productInstance, @NotNull ProductCallbacks.AddToWishlistCallback deleteContinuation);

    Object loadOrderDetails(@NotNull String orderId, @NotNull ProductCallbacks.DeleteContinuation deleteContinuation);

}
