package app.account;

import app.pager.CoroutineLauncher;

/**
 * Abstract base that fixes the launcher's state type to AccountDestinationState.
 */
public abstract class ProfileScreenBase extends CoroutineLauncher<AccountScreenActions.AccountDestinationState> {
}
