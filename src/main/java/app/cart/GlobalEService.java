package app.cart;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend-style calls: each returns either its result or the coroutine-suspended marker.
 */
public interface GlobalEService {
    Object getCheckoutUrl(@NotNull String code, @NotNull String locale, @NotNull String currency, @NotNull ContinuationImpl continuation);
    
    Object getProductPrice(@NotNull String code, @NotNull String currency, double price, int quantity, boolean flag, @NotNull ContinuationImpl continuation);
}
