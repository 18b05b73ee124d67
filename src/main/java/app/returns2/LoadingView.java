/*
 * WebViewController view that a caller can switch into or out of a loading state.
 */
package app.returns2;

import app.pager.WebViewController;

public interface LoadingView extends WebViewController {
    void setLoading(boolean loading);
}
