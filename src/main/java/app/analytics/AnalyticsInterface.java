package app.analytics;

import com.misavo.models.cart.Cart;
import com.misavo.models.cart.ProductCartItem;
import com.misavo.models.config.Country;
import com.misavo.models.delivery.DeliverySelection;
import com.misavo.models.shop.Product;
import com.misavo.models.shop.Variant;
import com.misavo.models.shop.WishListProduct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;

public interface AnalyticsInterface {
    /**
     * Always the one shared instance, so every read of Companion yields the same object.
     */
    @NotNull
    public static final AnalyticsCompanion Companion = AnalyticsCompanion.instance;

    public static final class AnalyticsCompanion {
        public static final AnalyticsCompanion instance = new AnalyticsCompanion();
    }

    public static final class Defaults {
        /**
         * Bit 0x10 of mask decides force. For example, mask 0 gives force true and mask 0x10 gives
         * force false. Items is not passed on, and the delivery selection is always null.
         */
        public static Object checkoutStepDefault(AnalyticsInterface analytics,
                                                 int step,
                                                 String flag,
                                                 Cart cart,
                                                 List items,
                                                 Yd.j_2 continuation,
                                                 int mask) {
            return analytics.trackCheckoutStepSuspend(step, flag, cart, (mask & 0x10) == 0, null, continuation);
        }
    }

    /**
     * Follows the Kotlin suspend form: it returns either the result or the suspended marker, and a
     * later result arrives through the continuation.
     */
    Object checkoutStarted(@NotNull Cart cart, @NotNull ContinuationImpl continuation);

    Serializable loadVariantsSuspend(@NotNull List items, @NotNull ContinuationImpl continuation);

    void onCartCleared();

    /**
     * Quantity may be null, unlike the annotated arguments.
     */
    void onCartItemChanged(@NotNull Cart cart, boolean mode, @NotNull Variant variant, Integer quantity);

    void onCartItemPriceChanged(double oldPrice, @NotNull ProductCartItem item);

    Unit onCartItemRemoved(@NotNull ProductCartItem item);

    void onCartItemPriced(double price, @NotNull ProductCartItem item);

    void onCartTotalChanged(@NotNull Cart cart, double total);

    void onCheckoutCompleted();

    /**
     * Delivery may be null, for example before one is chosen.
     */
    void onCheckoutStepViewed(int step, @NotNull String flag, @NotNull String pageTitle, @NotNull Cart cart, DeliverySelection delivery);

    void onCountrySelected(@NotNull Country countryCode);

    /**
     * The delivery selection and the previous value may both be null.
     */
    Unit onDeliverySelected(@NotNull Cart cart, DeliverySelection deliverySelection, String previousValue);

    void onFilterApplied(@NotNull String filterName, int id, @NotNull String stepName, boolean shown);

    void onListViewed(@NotNull String title, @NotNull ArrayList items);

    void onLoginStateChanged(@NotNull String method, boolean status);

    void onOrderTracked(@NotNull String orderNumber, @NotNull ArrayList price);

    void onProductImpression(@NotNull Product item, int index);

    /**
     * The list index may be null when the product has no list position.
     */
    void onProductRemoved(@NotNull Product item, Integer listIndex);

    void onProductViewed(@NotNull Product item, Integer listIndex);

    void onScreenClosed();

    void onSearchQueried(@NotNull String query);

    void onTrackingError(Exception e);

    void onVariantAddedToCart(@NotNull Variant variant);

    void onVariantAddedToWishList(@NotNull Variant variant);

    void onVariantDeselected(@NotNull Variant variant);

    void onVariantDetailViewed(@NotNull Variant variant);

    void onVariantFavorited(@NotNull Variant variant);

    void onVariantImpression(@NotNull Variant variant);

    void onVariantRemoved(@NotNull Variant variant);

    void onVariantRemovedFromWishList(@NotNull Variant variant);

    void onVariantSelected(@NotNull Variant variant);

    void onVariantShared(@NotNull Variant variant);

    void onVariantSizeChosen(@NotNull Variant size, @NotNull String weight);

    void onVariantViewed(@NotNull Variant variant);

    /**
     * The wish-list index may be null.
     */
    void onWishListAddedToCart(@NotNull Cart cart, @NotNull WishListProduct wishListProduct, Integer wishListIndex);

    void onWishListProductAdded(@NotNull WishListProduct wishListProduct);

    void onWishListProductRemoved(@NotNull WishListProduct wishListProduct);

    void onWishListProductViewed(@NotNull WishListProduct wishListProduct);

    void onSessionStarted();

    void trackIndexedEvent(int index, @NotNull String name);

    void setTrackingEnabled(boolean enabled);

    Object cartViewed(@NotNull Cart cart,
                      @NotNull List variants,
                      @NotNull ContinuationImpl continuation);

    /**
     * Force and a nullable delivery selection come with the step. Defaults.checkoutStepDefault
     * derives force from a bit mask.
     */
    Object trackCheckoutStepSuspend(int step,
                                    @NotNull String flag,
                                    @NotNull Cart cart,
                                    boolean force,
                                    DeliverySelection deliverySelection,
                                    @NotNull ContinuationImpl continuation);

    Object trackVariantsSuspend(@NotNull List variants,
                                @NotNull ContinuationImpl continuation);

    Object variantFromCartItem(@NotNull ProductCartItem item, @NotNull ContinuationImpl continuation);
}
