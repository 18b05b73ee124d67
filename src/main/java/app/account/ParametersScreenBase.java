/*
 * Abstract CoroutineLauncher typed to PersonalInfosStateD; it adds no members.
 */
package app.account;

import app.pager.CoroutineLauncher;

public abstract class ParametersScreenBase extends CoroutineLauncher<PersonalInfosActionsExt.PersonalInfosStateD> {
}
