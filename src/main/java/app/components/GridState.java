package app.components;

import app.pager.WebViewController;

/**
 * Marker type for a WebViewController, declaring nothing further.
 */
public interface GridState extends WebViewController {
}
