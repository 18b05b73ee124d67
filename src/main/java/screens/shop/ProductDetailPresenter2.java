/*
 * A marker type: a StateMarker that declares nothing more.
 */
package screens.shop;

import app.pager.StateMarker;

public interface ProductDetailPresenter2 extends StateMarker {

}
