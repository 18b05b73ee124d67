/*
 * Declares suspending operations that add or remove an alert for one item, given together with its
 * product and variant. Each takes a Kotlin continuation and returns Object, as suspend functions
 * appear from Java.
 */
package alerts;

import app.cart.Wishlist;
import kotlin.coroutines.Continuation;

import com.misavo.models.shop.Item;
import com.misavo.models.shop.Product;
import com.misavo.models.shop.Variant;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface ItemAlertOperations {
    Object addItemAlert(@NotNull Product product, @NotNull Variant variant, @NotNull Item item, @NotNull Continuation<? super Unit> continuation);

    Object removeItemAlert(@NotNull Product product, @NotNull Variant variant, @NotNull Item item, @NotNull Continuation<? super Unit> continuation);
}
