package app.account;

import app.pager.StateMarker;
import app.device.Disposable;
import app.pager.WebViewController;

/**
 * Disposable account state that can be refreshed; the nested type adds no members.
 */
public interface AccountScreenActions extends StateMarker, Disposable {

    interface AccountDestinationState extends WebViewController {
    }

    void refresh();

    /** Refreshes the list and its loader (ListPageDelegate). */
    void requestRefresh();

    /** The screen is left for a while. */
    void onSuspend();

    /** Loads the page again. */
    void reload();
}
