package checkout2;

import com.misavo.models.cart.Cart;

import combinedata.ClientConfig;

import org.jetbrains.annotations.NotNull;

public interface DeliveryStepState {

    @NotNull ClientConfig<Cart> getCartFlow();

    @NotNull Cart getCart();
    @NotNull String getCountryCode();
    boolean isGiftOrder();

    /**
     * These methods follow the suspend convention: each returns either its result or the coroutine
     * suspension marker.
     */
    Object fetchAddresses(@NotNull ValidateCheckoutJob continuation);
    Object submitAddress(@NotNull AddressInput continuation);
    Object updateSelection(@NotNull Yd.j_2 continuation);
    Object selectAddress(@NotNull ValidateCheckoutJob continuation);
}
