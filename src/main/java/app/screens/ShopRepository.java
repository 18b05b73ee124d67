package app.screens;

import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;

public interface ShopRepository extends ShopSource {
    /** The sale entry of the configuration's home blocks, as the e-shop page observes it (its categories: CallbackDispatcher 6). */
    @NotNull
    default Flow<?> productsFlow() {
        return getSaleEntry();
    }

    /** The configuration's pushed collection blocks, as the e-shop page observes them (its rows: LambdaDispatcher 8). */
    @NotNull
    default Flow<?> cartFlow() {
        return getPushes();
    }
}
