/*
 * Abstract subclass of OrderRowLauncher that adds no members of its own.
 */
package app.account;

import app.pager.CoroutineLauncher;

public abstract class ParametersStateBase extends OrderRowLauncher {
}
