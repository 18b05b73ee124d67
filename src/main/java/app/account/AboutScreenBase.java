/*
 * Abstract CoroutineLauncher typed to the About destination view; it adds no members.
 */
package app.account;

import app.pager.CoroutineLauncher;

public abstract class AboutScreenBase extends CoroutineLauncher<AccountDestinations.AboutDestination> {
}
