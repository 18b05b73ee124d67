package app.account;

import app.pager.CoroutineLauncher;
import app.pager.WebViewController;

/**
 * Abstract base that fixes the launcher's state type to MyWishlistDestination.
 */
public abstract class MyWishlistScreenBase extends CoroutineLauncher<AccountDestinations.MyWishlistDestination> {

    /** The view the screen made (its destination), as the subclass hands it. */
    public abstract WebViewController getState();

    /** The launcher's view: the subclass's state. */
    @Override
    public AccountDestinations.MyWishlistDestination getProxy() {
        return (AccountDestinations.MyWishlistDestination) getState();
    }
}
