package alerts;

import app.cart.Wishlist;
import app.coroutines.Continuation;
import app.coroutines.internal.LambdaContinuation;

import com.misavo.models.shop.Item;
import com.misavo.models.shop.Product;
import com.misavo.models.shop.Variant;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface ItemAlertOperations {
    /**
     * Static helpers that fill in omitted arguments before delegating to the Wishlist methods.
     */
    final class ItemAlertDefaults {


        /**
         * Uses the product's selected variant and that variant's selected item; a null
         * selectedVariant throws NullPointerException.
         */
        public static Object addItemAlertDefaults(Wishlist wishlist, Product product, LambdaContinuation continuation) {
            Variant variant = product.selectedVariant;
            return wishlist.addItemAlert(product, variant, variant.selectedItem, continuation);
        }

        public static Object removeItemAlertDefaults(Wishlist wishlist, Product product, Variant variant, LambdaContinuation continuation, int mask) {
            // bit 2 set: the variant argument was omitted, use the product's selected one
            if ((mask & 2) != 0) {
                variant = product.selectedVariant;
            }
            // The item always comes from the variant actually used, whether it was passed or
            // defaulted.
            return wishlist.removeItemAlert(product, variant, variant.selectedItem, continuation);
        }
    }

    Object addItemAlert(@NotNull Product product, @NotNull Variant variant, @NotNull Item item, @NotNull Continuation<? super Unit> continuation);

    Object removeItemAlert(@NotNull Product product, @NotNull Variant variant, @NotNull Item item, @NotNull Continuation<? super Unit> continuation);
}
