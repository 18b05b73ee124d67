/*
 * Abstract CoroutineLauncher typed to TrackingView.BaseTrackingItem; it adds no members.
 */
package app.account;

import app.pager.CoroutineLauncher;

public abstract class OrderListBase extends CoroutineLauncher<TrackingView.BaseTrackingItem> {
}
