/*
 * Marker over StateMarker; declares nothing, so implementers meet only StateMarker's contract.
 */
package app.wishlist;

import app.pager.StateMarker;

public interface StockAlertsScope extends StateMarker {
}
