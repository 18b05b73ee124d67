/*
 * A marker view type: a StateMarker that declares nothing more.
 */
package screens.shop;

import app.pager.StateMarker;

public interface ProductView extends StateMarker{

}
