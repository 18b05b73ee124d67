/*
 * Creates a wishlist destination from the session service once, at construction, and returns that
 * same object from each getState call.
 */
package app.account;

import org.jetbrains.annotations.NotNull;

import app.factory.ServiceLocator;
import app.pager.WebViewController;

public final class MyWishlistScreenAlt extends MyWishlistScreenBase {

    @NotNull
    public final AccountDestinations.MyWishlistDestination destination;

    /**
     * A new destination is made for each screen object, and it is never replaced afterwards.
     */
    public MyWishlistScreenAlt() {
        this.destination = ServiceLocator.sessionService.createDestination();
    }

    /**
     * MyWishlistScreenBase.getProxy casts this value, so it must stay a MyWishlistDestination.
     */
    @Override
    @NotNull
    public final WebViewController getState() {
        return this.destination;
    }
}
