/*
 * A StateMarker view that can be asked to refresh its wish list.
 */
package screens.shop;

import app.pager.StateMarker;

public interface WishListView extends StateMarker {
    void refreshWishList();
}
