/*
 * Abstract CoroutineLauncher typed to PersonalInfosStateF; it adds no members.
 */
package app.account;

import app.pager.CoroutineLauncher;

public abstract class ShippingBase extends CoroutineLauncher<PersonalInfosActionsExt.PersonalInfosStateF> {
}
