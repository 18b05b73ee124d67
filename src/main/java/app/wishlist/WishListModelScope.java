/*
 * Combines StateMarker and ContactActions into one type, adding no members.
 */
package app.wishlist;

import app.device.ContactActions;
import app.pager.StateMarker;

public interface WishListModelScope extends StateMarker, ContactActions {
}
