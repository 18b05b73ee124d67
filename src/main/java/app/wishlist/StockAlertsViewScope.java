/*
 * WebViewController subtype with an empty body, used as its own type.
 */
package app.wishlist;

import app.pager.WebViewController;

public interface StockAlertsViewScope extends WebViewController {
}
