/*
 * Groups three WebViewController subtypes, one each for About, MyOrders and MyWishlist, and none
 * of them adds members.
 */
package app.account;

import app.pager.StateMarker;
import app.pager.WebViewController;

public interface AccountDestinations extends StateMarker {

    interface AboutDestination extends WebViewController {

    }

    interface MyOrdersDestination extends WebViewController {

    }

    interface MyWishlistDestination extends WebViewController {

    }
}
