/*
 * Abstract CoroutineLauncher typed to the MyOrders destination view; it adds no members.
 */
package app.account;

import app.pager.CoroutineLauncher;

public abstract class MyOrdersScreenBase extends CoroutineLauncher<AccountDestinations.MyOrdersDestination> {
}
