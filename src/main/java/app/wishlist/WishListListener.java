/*
 * WebViewController that is also told when loading starts or stops.
 */
package app.wishlist;

import app.pager.WebViewController;

public interface WishListListener extends WebViewController {
    void onLoadingChanged(boolean loading);
}
