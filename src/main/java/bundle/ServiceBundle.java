/*
 * Groups a BasketInteractor and a Settings2 instance. Note that the basket is stored in the field
 * named scope.
 */
package bundle;

import basket.BasketInteractor;

import org.jetbrains.annotations.NotNull;

public final class ServiceBundle {
    @NotNull
    public final BasketInteractor scope;
    @NotNull
    public final Settings2 settings;

    public ServiceBundle(BasketInteractor basket, Settings2 settings) {
        scope = basket;
        this.settings = settings;
    }
}
