/*
 * Narrows WebViewController to a separate type without adding any members.
 */
package app.catalog.ui;

import app.pager.WebViewController;

public interface EventSink extends WebViewController {
}
