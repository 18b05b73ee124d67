package app.account;

import app.pager.CoroutineLauncher;

/**
 * Abstract base that fixes the launcher's state type to MyWishlistDestination.
 */
public abstract class MyWishlistScreenBase extends CoroutineLauncher<AccountDestinations.MyWishlistDestination> {
}
