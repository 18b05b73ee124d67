/*
 * Marker interface extending WebViewController, with no extra members.
 */
package app.returns2;

import app.pager.WebViewController;

public interface ReturnsView extends WebViewController {
}
