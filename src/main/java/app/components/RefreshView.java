package app.components;

import app.pager.WebViewController;

/**
 * Controller contract with one setter for the refreshing indicator.
 */
public interface RefreshView extends WebViewController {
    void setRefreshing(boolean refreshing);
}
