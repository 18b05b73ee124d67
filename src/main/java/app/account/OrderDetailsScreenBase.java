/*
 * Abstract CoroutineLauncher typed to PersonalInfosStateA; it adds no members.
 */
package app.account;

import app.pager.CoroutineLauncher;

public abstract class OrderDetailsScreenBase extends CoroutineLauncher<PersonalInfosActionsExt.PersonalInfosStateA> {
}
