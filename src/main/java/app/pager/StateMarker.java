/*
 * Marker type with no members of its own, used as the argument of SheetCallback.onStateChanged.
 */
package app.pager;

public interface StateMarker extends WebViewController {
}
