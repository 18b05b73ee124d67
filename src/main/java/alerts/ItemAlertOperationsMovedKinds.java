// The member of ItemAlertOperations that was moved out of it, as it stood: the static helpers of the interface's
// default arguments, which read Kotlin properties as fields and take the stdlib's internal lambda frame; nothing calls them.
// They go back once what they name exists. Left out of the build (left-out.txt).
package alerts;

import app.cart.Wishlist;
import app.coroutines.internal.LambdaContinuation;

import com.misavo.models.shop.Product;
import com.misavo.models.shop.Variant;

interface ItemAlertOperationsMovedKinds {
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
}
