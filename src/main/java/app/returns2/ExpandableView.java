package app.returns2;

import app.pager.WebViewController;

/**
 * Expanded state is exposed as a getter and setter pair.
 */
public interface ExpandableView extends WebViewController {
    boolean isExpanded();

    void setExpanded(boolean expanded);
}
