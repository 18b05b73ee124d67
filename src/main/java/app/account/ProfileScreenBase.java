package app.account;

import app.pager.CoroutineLauncher;
import app.pager.WebViewController;

/**
 * Abstract base that fixes the launcher's state type to AccountDestinationState.
 */
public abstract class ProfileScreenBase extends CoroutineLauncher<AccountScreenActions.AccountDestinationState> {

    /** The view the screen made (its destination), as the subclass hands it. */
    public abstract WebViewController getState();

    /** The launcher's view: the subclass's state. */
    @Override
    public AccountScreenActions.AccountDestinationState getProxy() {
        return (AccountScreenActions.AccountDestinationState) getState();
    }
}
