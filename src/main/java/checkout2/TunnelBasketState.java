package checkout2;

import com.misavo.models.cart.Cart;
import com.misavo.models.cart.ProductCartItem;
import com.misavo.models.shop.Product;

import cartdata.CartContext;
import cartdata.CheckoutParams;
import combinedata.ClientConfig;
import combinedata.ObservableState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;

/**
 * Basket-side operations for the tunnel. Methods that take a continuation follow the suspend
 * convention and may return the suspension marker instead of a value. refreshBasket is a plain
 * void call.
 */
public interface TunnelBasketState {

    @NotNull ClientConfig<Cart> getCartFlow();
    @NotNull ObservableState getBasketFlow();
    @NotNull String getCountryCode();
    boolean isLoggedIn();

    Object loadProduct(@NotNull String code, @NotNull Continuation<? super Product> continuation);
    Object connectWithCode(@NotNull String promoCode, @NotNull ContinuationImpl continuation);
    Object sendEmail(String email, @NotNull String message, @NotNull BasketItemCoroutine continuation);
    Object onAction(@NotNull BasketAction action);
    Object getGlobalECheckoutUrl(@NotNull CartContext giftEntry, @NotNull CheckoutParams product, @NotNull ContinuationImpl continuation);

    void refreshBasket();

    Object updateItem(@NotNull ProductCartItem item, @NotNull AddressInput continuation);
    /**
     * Quantity is addressed by item id here, while the other item operations take the whole
     * ProductCartItem.
     */
    Object setQuantity(@NotNull String itemId, int quantity, @NotNull ContinuationImpl continuation);
    Object addToBasket(@NotNull CartContext gift, @NotNull ProductCartItem item, @NotNull DeleteItemCoroutine continuation);
    Object removeItem(@NotNull ProductCartItem item, @NotNull Yd.j_2 continuation);
    Object moveToWishlist(@NotNull CartContext screen, @NotNull ProductCartItem cartItem, @NotNull AddressInput continuation);
}
