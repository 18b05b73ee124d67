/*
 * Controller that is told each time a new state marker applies.
 */
package app.pager;

public interface SheetCallback extends WebViewController {

    void onStateChanged(StateMarker marker);
}
