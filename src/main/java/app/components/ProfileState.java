package app.components;

import app.pager.WebViewController;

/**
 * Marker type for a WebViewController, adding no members.
 */
public interface ProfileState extends WebViewController {
}
