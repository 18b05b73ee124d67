/*
 * Controller that can be told to select the tab at a position.
 */
package app.pager;

public interface TabSelector extends WebViewController {

    void selectTab(int position);

}
