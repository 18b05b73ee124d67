/*
 * WebViewController view whose progress indicator a caller can show or hide.
 */
package app.returns2;

import app.pager.WebViewController;

public interface ProgressView extends WebViewController {
    void setProgressVisible(boolean visible);
}
