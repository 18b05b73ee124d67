/*
 * Controller for a view that can be shown or hidden with a flag.
 */
package app.pager;

public interface VisibilityView extends WebViewController {

    void setVisible(boolean visible);
}
