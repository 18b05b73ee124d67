/*
 * Abstract CoroutineLauncher typed to PersonalInfosStateB; it adds no members.
 */
package app.account;

import app.pager.CoroutineLauncher;

public abstract class OrderDetailsStateBase extends CoroutineLauncher<PersonalInfosActionsExt.PersonalInfosStateB> {
}
